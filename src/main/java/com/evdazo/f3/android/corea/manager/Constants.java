/*
 * Collects the client's server endpoints, storage paths, broadcast action names and numeric codes
 * in static fields, along with a little mutable runtime state. Most URL fields are built once,
 * when the class first loads, by joining a base such as domainUrl or ClientConfig.ModuleServer
 * with a fixed path, so they keep whatever base value held at that moment. The storage paths also
 * read the app cache directory and the external storage root while the class loads. InitValue
 * fills the login fields and UDP settings from PreferencesManager and then calls
 * getModuleInterfaceServer, which, like getCentralInterfaceServer, resolves its server once and
 * caches it in a static field. hasUpdate and setUpdateStats share one in-memory list that records
 * which screen and module pairs have already refreshed.
 */
package com.evdazo.f3.android.corea.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;

import com.evdazo.f3.android.util.PreferencesManager;
import com.evdazo.f3.android.util.base.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Every member is static, so callers use the class itself. Its first use runs all static
 * initializers below in textual order, including the cache and external storage lookups further
 * down.
 */
public class Constants {

	// 模块接口根地址，需先于依赖它的地址初始化
	public static String domainUrl = ClientConfig.ModuleServer + "/";

	/**
	 * domainUrl is a plain static, not a compile-time constant, so this concatenation runs once at
	 * class load. Assigning domainUrl later changes neither this path nor any other derived path.
	 * With ModuleServer equal to S, this becomes S + "/newsa/".
	 */
	public static final String MODULE_NEWS_INTERFACE_SERVER = Constants.domainUrl
			+ "newsa/";
	public static final String GET_NEWS_CATAGORY_PATH = Constants.MODULE_NEWS_INTERFACE_SERVER
			+ "GetCatagory";
	public static final String GET_NEWS_LIST_PATH = Constants.MODULE_NEWS_INTERFACE_SERVER
			+ "GetNewsList";
	public static final String GET_NEWS_GetNewsContent_PATH = Constants.MODULE_NEWS_INTERFACE_SERVER
			+ "GetNewsContent";
	public static final String GET_NEWS_GetFile_PATH = Constants.MODULE_NEWS_INTERFACE_SERVER
			+ "GetFile";

	public static final String ECA_INTERFACE_PATH = Constants.domainUrl
			+ "ecomA/";
	/**
	 * Ends with an open query parameter, so an order id has to be appended to complete the URL.
	 * The favorites, complaint and order number paths below also end with an open ModuleType=
	 * parameter.
	 */
	public static final String SUBMIT_ORDER_PATH = Constants.ECA_INTERFACE_PATH
			+ "alipay/Trade?orderid=";
	// 商品类别清单
	public static final String GET_ECA_CATAGORY_PATH = Constants.ECA_INTERFACE_PATH
			+ "GetCategory";
	// 商品轮询清单
	public static final String GET_ECA_Carousel_PATH = Constants.ECA_INTERFACE_PATH
			+ "GetCarousel";

	// 商品列表
	public static final String GET_ECA_LIST_PATH = Constants.ECA_INTERFACE_PATH
			+ "GetProductList";
	// 商品详细信息
	public static final String GET_ECA_DETAIL_PATH = Constants.ECA_INTERFACE_PATH
			+ "GetProductDetail";
	// 商品附件内容
	public static final String GET_ECA_FILE_PATH = Constants.ECA_INTERFACE_PATH
			+ "GetFile";
	// 商品收藏管理
	public static final String GET_ECA_COLLECT_PATH = Constants.ECA_INTERFACE_PATH
			+ "ManageFavorites?ModuleType=";
	// 商品收藏列表
	public static final String GET_ECA_COLLECT_PRODUCT_PATH = Constants.ECA_INTERFACE_PATH
			+ "GetFavorites";
	// 获取订单列表
	public static final String GET_ECA_ORDER_LIST_PATH = Constants.ECA_INTERFACE_PATH
			+ "GetOrderList";
	// 商品举报
	public static final String REPORT_FALSE_PRODUCT_PATH = Constants.ECA_INTERFACE_PATH
			+ "AddComplaints?ModuleType=";
	// 获取订单号
	public static final String GET_ECA_ORDER_NO_PATH = Constants.ECA_INTERFACE_PATH
			+ "AddOrder?ModuleType=";

	// 获取订单详情
	public static final String GET_ORDER_DETAIL_PATH = Constants.ECA_INTERFACE_PATH
			+ "GetOrderDetail";

	public static final String ARTICLEC_GET_MESSAGE_LIST = Constants.domainUrl
			+ "ArticleC/GetMessageList";

	/**
	 * Not final, unlike its neighbours, so it can be reassigned at runtime. Code that copied it
	 * earlier keeps the old value.
	 */
	public static String WEIBOA_INTERFACE_GET_WEIBOLIST = Constants.domainUrl
			+ "WeiboA/Home/GetWeiboList";

	public static final String ARTICLED_GET_CONTENT = Constants.domainUrl
			+ "ArticleD/GetSingleMessage";

	/**
	 * The two VideoB paths below are computed from this value once, at load. Reassigning
	 * VIDEOB_FIRST_PATH afterwards does not update them.
	 */
	public static String VIDEOB_FIRST_PATH = Constants.domainUrl + "VideoB/";
	public static String INTERFACE_VIDEOB_GET_LIVE_LIST = VIDEOB_FIRST_PATH
			+ "GetVideoList";
	public static String INTERFACE_VIDEOB_ADD_PLAYNUM = VIDEOB_FIRST_PATH
			+ "SetVideoAction";

	/**
	 * As a static nested class, this initializes on its own first use. It builds its paths from
	 * ClientConfig.ModuleServer directly, not from domainUrl.
	 */
	public static class getEcb {
		public static String SHAREROOT = ClientConfig.ModuleServer
				+ "/EComB/detail.html?";

		/**
		 * Shared mutable slot that starts at 0. No code in this class writes to it.
		 */
		public static int ecb_moduleType = 0;
		/**
		 * Prefix for the .ashx handlers below. Each path is this prefix plus a handler file name.
		 */
		public static final String MODULE_ECB_BASE_URL = ClientConfig.ModuleServer
				+ "/EComB/ashx/";
		public static final String MODULE_ECB_TRACK = ClientConfig.ModuleServer
				+ "/EComB/WuLiu.html?";
		public static final String MODULE_ECB_GET_COUNSLINGLIST = MODULE_ECB_BASE_URL
				+ "Consultation.ashx";
		public static final String MODULE_ECB_UPDATE_ADDRESS = MODULE_ECB_BASE_URL
				+ "AddAddress.ashx";
		public static final String MODULE_ECB_GET_HOME_SHOPLIST = MODULE_ECB_BASE_URL
				+ "GetProductList.ashx";
		public static final String MODULE_ECB_GET_HOME_BANNERLIST = MODULE_ECB_BASE_URL
				+ "GetBannerList.ashx";
		/**
		 * Resolves to the same handler as MODULE_ECB_GET_HOME_BANNERLIST, so both names reach one
		 * endpoint.
		 */
		public static final String MODULE_ECB_SHOW_BANNERLIST = MODULE_ECB_BASE_URL
				+ "GetBannerList.ashx";
		public static final String MODULE_ECB_SHOW_SHOPDETAIL = MODULE_ECB_BASE_URL
				+ "GetProductByID.ashx";
		public static final String MODULE_ECB_CARD_DELETE = MODULE_ECB_BASE_URL
				+ "ShoppingCarDelete.ashx";
		/**
		 * Same handler as MODULE_ECB_SHOW_SHOPDETAIL, so both names produce an identical URL.
		 */
		public static final String MODULE_ECB_CATEGORY_SHOPLIST = MODULE_ECB_BASE_URL
				+ "GetProductByID.ashx";
		public static final String MODULE_ECB_SEARCH_SHOPDLIST = MODULE_ECB_BASE_URL
				+ "Search.ashx";
		public static final String MODULE_ECB_SHOW_WAPDETAIL = MODULE_ECB_BASE_URL
				+ "GetProductinfoByID.ashx";
		public static final String MODULE_ECB_CATEGORY_LIST = MODULE_ECB_BASE_URL
				+ "GetSortList.ashx";
		public static final String MODULE_ECB_CARD_ADD = MODULE_ECB_BASE_URL
				+ "AddProToCar.ashx";
		public static final String MODULE_ECB_CARD_GETCARDLIST = MODULE_ECB_BASE_URL
				+ "GetShoppingCar.ashx";
		public static final String MODULE_ECB_SELECT_SHOP = MODULE_ECB_BASE_URL
				+ "GetAttribute.ashx";
		public static final String MODULE_ECB_ORDER_GETORDERLIST = MODULE_ECB_BASE_URL
				+ "GetMyOrder.ashx";
		public static final String MODULE_ECB_ORDER_GETDETAILLIST = MODULE_ECB_BASE_URL
				+ "GetOrderProductList.ashx";
		public static final String MODULE_ECB_LOGISTICS_PRICE = MODULE_ECB_BASE_URL
				+ "GetFreightTemplate.ashx";
		public static final String MODULE_ECB_ORDER_GETDETAILJIFEN = MODULE_ECB_BASE_URL
				+ "JiFenPay.ashx";
		public static final String MODULE_ECB_ORDER_JIFENPAYALL = MODULE_ECB_BASE_URL
				+ "OrderSubmit.ashx";
		public static final String MODULE_ECB_ORDER_VIP_PAY = MODULE_ECB_BASE_URL
				+ "OrderSubmitAndVIP.ashx";
		public static final String MODULE_ECB_CARD_SUBMIT = MODULE_ECB_BASE_URL
				+ "ShoppingCarSubmit.ashx";
		public static final String MODULE_ECB_ORDER_GETAMOUNT = MODULE_ECB_BASE_URL
				+ "GetOrder.ashx";
		/**
		 * Identical to MODULE_ECB_ORDER_JIFENPAYALL. Both end in OrderSubmit.ashx.
		 */
		public static final String MODULE_ECB_GETGOODSANDMONEY = MODULE_ECB_BASE_URL
				+ "OrderSubmit.ashx";
		public static final String MODULE_ECB_PAY_ON_DELIVERY = MODULE_ECB_BASE_URL
				+ "OrderPayOnDelivery.ashx";

		public static final String MODULE_ECB_ALIPY = MODULE_ECB_BASE_URL
				+ "AlipayTrade.ashx";

		public static final String MODUEL_ECB_YLZF = ClientConfig.ModuleServer
				+ "/EcomB/Order.html";

		/**
		 * Writes out the full handler path instead of using MODULE_ECB_BASE_URL, yet produces the
		 * same prefix.
		 */
		public static final String MODUEL_ECB_QUIT_ORDER = ClientConfig.ModuleServer
				+ "/EComB/ashx/CancelMyOrders.ashx";
	}

	/**
	 * Reading Constants.domainUrl initializes the outer class first if it has not loaded yet. The
	 * value read is whatever domainUrl holds when this nested class first loads, which can differ
	 * from the base used for the outer paths if domainUrl was reassigned in between.
	 */
	public static class getPicA {
		public static final String module_pica_INTERFACE_SERVER = Constants.domainUrl
				+ "pica/";
		public static final String GET_PICA_CATAGORY_PATH = module_pica_INTERFACE_SERVER
				+ "GetCategory";
		public static final String GET_PICA_LIST_PATH = module_pica_INTERFACE_SERVER
				+ "GetList";
		public static final String GET_PICA_DETAIL_PATH = module_pica_INTERFACE_SERVER
				+ "GetDetailList";
		public static final String GET_PICA_ADDCOUNT_PATH = module_pica_INTERFACE_SERVER
				+ "AddCount";
	}

	/**
	 * Follows the same pattern as getPicA: its paths are fixed when this nested class first loads,
	 * using domainUrl as it stands then.
	 */
	public static class getNewsB {
		public static final String module_newsb_INTERFACE_SERVER = Constants.domainUrl
				+ "newsb/";
		// 文章分类获取接口
		public static final String GET_NEWSB_CATAGORY_PATH = module_newsb_INTERFACE_SERVER
				+ "GetCatagory";
		// 获取轮播接口
		public static final String GET_NEWSB_CAROUSEL_PATH = module_newsb_INTERFACE_SERVER
				+ "GetCarousel";
		// 分类信息列表接口
		public static final String GET_NEWSB_LIST_PATH = module_newsb_INTERFACE_SERVER
				+ "GetNewsListByPage";

		// 新闻资讯详情接口
		public static final String GET_NEWSB_CONTENT_PATH = module_newsb_INTERFACE_SERVER
				+ "GetNewsContent";
	}

	/* shellC接口 获取广告 */
	public static final String SHELLC_GET_CONTENT = Constants.domainUrl
			+ "ShellC/GetShellAD";

	/* LBSA 接口 地图定位 */
	public static final String LBSA_INTERFACE_GETMAP = Constants.domainUrl
			+ "lbsawap/list.htm?ecid=";

	/* shakeA 接口 摇一摇 */
	public static final String SHAKEA_GET_CONTENT = Constants.domainUrl
			+ "ShakeA/GetMessageContent";
	/**
	 * Both shake paths are complete URLs under domainUrl. They take no trailing query part, unlike
	 * TDCODEA_GET_MESSAGE below.
	 */
	public static final String SHAKEA_GET_MESSAGE = Constants.domainUrl
			+ "ShakeA/GetShakeMessage";

	/**
	 * Ends with msgid=, so a message id has to be appended.
	 */
	public static final String TDCODEA_GET_MESSAGE = Constants.domainUrl
			+ "TDCodeA/GetSingleMessage?msgid=";

	/* shellB接口 */
	static final String SHELLB_INTERFACE_FOLDER = "shellb/";

	/**
	 * Written as a literal instead of reusing SHELLB_INTERFACE_FOLDER, so changing the folder
	 * constant does not change this URL.
	 */
	public static final String SHELLB_GET_GETSHELLD = Constants.domainUrl
			+ "shellb/getshellad";

	/* shellD接口 */
	static final String SHELLD_INTERFACE_FOLDER = "shelld/";

	/**
	 * Also a literal, independent of SHELLD_INTERFACE_FOLDER.
	 */
	public static final String SHELLD_GET_GETSHELLD = Constants.domainUrl
			+ "shelld/getshellad";

	/* snsc接口 新博客模块 */
	static final String SENDA_INTERFACE_FOLDER = "/SendA/";
	/**
	 * Ends with a slash. The upload paths below are this value plus their own suffix.
	 */
	public static final String SNSC_SERVER_DOMAIN = Constants.domainUrl
			+ "SNSC/api/";
	/**
	 * Kept as a separate string. No URL in this class includes it.
	 */
	public static final String SNSC_SERVER_PORT = "80";

	/**
	 * The ECID query value is fixed inside the string, so every upload built from it carries the
	 * same value.
	 */
	public static final String SNSC_INTERFACE_UPLOAD = SNSC_SERVER_DOMAIN
			+ "/UploadFile?ECID=690026";
	public static final String SNSC_INTERFACE_UPLOADFILE = SNSC_SERVER_DOMAIN
			+ "/UploadVideo?ECID=690026";

	/**
	 * Relative path with no host or domain prefix, so a server root must be prepended before use.
	 */
	public static String GET_SNSC_ALL_AT_LIST = "/snsc/api/GetUserRelations";

	/* snsb接口 SNSB模块 */
	public static final String SNSB_SERVER_DOMAIN = Constants.domainUrl
			+ "SNSa/api/";
	public static final String SNSB_SERVER_PORT = "80";

	public static final String SNSB_INTERFACE_UPLOAD = SNSB_SERVER_DOMAIN
			+ "/UploadFile?ECID=690026";
	public static final String SNSB_INTERFACE_UPLOADFILE = SNSB_SERVER_DOMAIN
			+ "/UploadVideo?ECID=690026";

	/* 公共常量 */
	public static String MAIN_INTERFACE_FOLDER = "/FrameworkA";

	/**
	 * Relative folder, used only by GetCsaUrl, which puts domainUrl in front of it.
	 */
	static final String CSA_INTERFACE_FOLDER = "Csa/";

	// 获取留言历史记录
	public static final String CSA_GET_LEAVE_MESSAGE = "getmessage";

	// 获取客服列表
	public static final String CSA_GET_CUSTOM_SERVICE = "getcustomerservice";
	// 发送消息
	public static final String CSA_SEND_MESSAGE = "sendmessage";
	// 推送消息
	public static final String CSA_PUSH_MESSAGE = "pushmessage";
	// 微信回复消息
	public static final String CSA_NOTIFY_TRANS = "NotifyTrans";
	// 上传文件
	public static final String CSA_UPLOAD_File = "uploadfile";

	/**
	 * Joins domainUrl, the Csa/ folder, the given method name and a ModuleType query taken from
	 * the first vararg. Only params[0] is read, so extra arguments are ignored, and a call with no
	 * arguments throws ArrayIndexOutOfBoundsException. For example, GetCsaUrl(CSA_SEND_MESSAGE, 7)
	 * gives domainUrl + "Csa/sendmessage?ModuleType=7". This method reads domainUrl on each call,
	 * unlike the fields, so it follows later reassignments.
	 */
	public static String GetCsaUrl(String url, Object... params) {
		String interfaceUrl = domainUrl + CSA_INTERFACE_FOLDER + url
				+ "?ModuleType=" + params[0];
		return interfaceUrl;
	}

	/**
	 * These folder names start and end with a slash. Appending a method name gives a path such as
	 * "/PushB/ReceiveNMS".
	 */
	static final String PUSHB_INTERFACE_FOLDER = "/PushB/";
	static final String PUSHA_INTERFACE_FOLDER = "/PushA/";
	static final String COVERA_INTERFACE_FOLDER = "/Covera/";
	/**
	 * Empty means not yet resolved. getModuleInterfaceServer fills it on its first call.
	 */
	public static String MODULE_INTERFACE_SERVER = "";
	public static final String GET_SHORT_LINK = "http://t.vendor.example/shorturl/create?";
	
	public static final int TT_GET_MESSAGE_NOTIFY_DAYSPAN = 3;
	public static final int TT_GET_MESSAGE_NOTIFY_INTERVAL = 60;

	/**
	 * Starts empty. getCentralInterfaceServer reloads it whenever StringUtil.isNullOrEmpty reports
	 * it empty, so emptying it forces a fresh lookup on the next call.
	 */
	public static String MAIN_INTERFACE_SERVER = "";
	public static final String PROTOCOL_ADDRESS = "http://bo.vendor.example/Mod/BackOffice/web/SNSA/Agreement.html";
	/**
	 * This field and USER_LOGIN_AUTHORIZE already include the ClientConfig.ModuleServer host, so
	 * they are complete URLs. MAIN_INTERFACE_FOLDER is declared above them, so it already holds
	 * "/FrameworkA" when they are built.
	 */
	public static final String UPDATEECCLIENTVISITINFO = ClientConfig.ModuleServer
			+ MAIN_INTERFACE_FOLDER + "/UpdateECClientVisitInfo";
	public static String USER_LOGIN_AUTHORIZE = ClientConfig.ModuleServer
			+ MAIN_INTERFACE_FOLDER + "/LoginAuthorize";
	// 更新百度推送参数
	public static String PUSH_BAIDU_BINGING = MAIN_INTERFACE_FOLDER
			+ "/UpdateBaiduPushParams";
	// 获取第三方配置
	public static String GET_THIRD_PART_CONFIG = MAIN_INTERFACE_FOLDER
			+ "/GetThirdPartConfig";
	/**
	 * The MAIN_INTERFACE_FOLDER paths here start with a slash and have no host. A server root
	 * without a trailing slash must be prepended to form a full URL.
	 */
	public static String INTERFACE_GET_CLIENTPARAM = MAIN_INTERFACE_FOLDER
			+ "/GetAppConfig";
	// 获取企业客户端参数
	public static String USER_CENTRE_NEW_INTERFACE_FOR_ECPARAMS = MAIN_INTERFACE_FOLDER
			+ "/GetECClientParams";
	/** 同步用户资料 */
	public static String INTERFACE_ASYNC_USER = MAIN_INTERFACE_FOLDER
			+ "/RegistMobileClient";
	/** 获取注册短信验证码 */
	public static String INTERFACE_GET_REG_VERIFICATIONCODE = MAIN_INTERFACE_FOLDER
			+ "/GetRegVerificationCode";
	/** 提交用户反馈 */
	public static String INTERFACE_SSUBMITADVICETOECECC = MAIN_INTERFACE_FOLDER
			+ "/SubmitAdviceToECECC";
	/** 检查新版本 */
	public static String INTERFACE_CHECKVERSION = MAIN_INTERFACE_FOLDER
			+ "/CheckClientVersion";
	/** 上传系统日志 */
	public static String INTERFACE_SUBMITSYSTEMLOG = MAIN_INTERFACE_FOLDER
			+ "/SubmitSystemLog";

	// 上传错误日志
	public static String INTERFACE_SUBMITERRORLOG = MAIN_INTERFACE_FOLDER
			+ "/AppLog";

	/**
	 * Request command codes for the UDP channel. Each response code further down pairs with one of
	 * these.
	 */
	public static final int TT_UDPCOMMAND_BIND = 0x0001;
	public static final int TT_UDPCOMMAND_UNBIND = 0x0002;
	public static final int TT_UDPCOMMAND_RECEIVE_MSG = 0x0003;
	/**
	 * Each response code is its request code with the top bit set: 0x00000001 | 0x80000000 =
	 * 0x80000001. That top bit makes every response code a negative Java int, so match them with
	 * == and not with range checks.
	 */
	public static final int TT_UDPCOMMAND_BIND_RESP = 0x80000001;
	public static final int TT_UDPCOMMAND_UNBIND_RESP = 0x80000002;
	public static final int TT_UDPCOMMAND_RECEIVE_MSG_RESP = 0x80000003;
	/**
	 * Follows the same pairing: 0x00000005 for the request and 0x80000005 for its response.
	 */
	public static final int TT_UDPCOMMAND_ACTIVE = 0x00000005;
	public static final int TT_UDPCOMMAND_ACTIVE_RESP = 0x80000005;

	public static final int TT_UDPMSG_FORMAT_MESGRES=2;
	public static final int TT_UDPMSG_FORMAT_IPPUSH=3;
	
	public static final int TT_UDP_DETECT_INNERVAL =30;
	public static final int TT_UDP_DELAYTIME =10;
	public static final int TT_UDP_LOGIN_INTERVAL =20;
	public static final int TT_CHECK_RECEIVE_MESSAGE_INTERVAL =150;

	/**
	 * Empty until InitValue copies a stored UDP server. It stays empty if no server is stored.
	 */
	public static String TT_UDP_SERVER = "";
	/**
	 * Defaults to 8080. InitValue replaces it only when the stored port is greater than zero, so a
	 * stored 0 or negative port keeps 8080.
	 */
	public static int TT_UDP_PORT = 8080;
	
	public static final int IPPUSH_FLAG_OPEN=1;
	public static final int IPPUSH_FLAG_CLOSE=0;

	/**
	 * Intent actions match receivers only on the exact string. A sender and its receiver must use
	 * the same constant.
	 */
	public static final String UDP_BROADCAST_ACTION_BIND = "com.evdazo.tt.ec690026.udp_braodcast_action_bind";
	public static final String UDP_BROADCAST_ACTION_BIND_RESP = "com.evdazo.tt.ec690026.udp_braodcast_action_bind_resp";
	public static final String UDP_BROADCAST_ACTION_RECEIVENMS = "com.evdazo.tt.ec690026.udp_braodcast_action_receivenms";
	public static final String UDP_BROADCAST_ACTION_ACTIVE_ESP = "com.evdazo.tt.ec690026.udp_braodcast_action_active_resp";

	/**
	 * Evaluates to 180.
	 */
	public static final int TEST_CODE_SEND_DISTANCE = 3 * 60;

	/** 收件箱接收消息 */
	public static String INTERFACE_RECEIVENMS = "/PushA/ReceiveNMSContent";
	/**
	 * Like the other PushA paths here, this is a host-less literal rather than being built from
	 * PUSHA_INTERFACE_FOLDER.
	 */
	public static String INTERFACE_ReceiveNMS_XMLINFO = "/PushA/ReceiveNMS";

	/** 获取文件 */
	public static String INTERFACE_GETFILE = "/PushA/File?fileid=";

	/** 上传用户日志 */
	public static String INTERFACE_UPLOADUSERLOG = "/PushA/SubmitUserLog";
	/** 获取消息提醒 */
	public static String INTERFACE_GETMSGNOTIFY = "/PushA/SearchNMSPushs";

	/** 同步信息类别 */
	public static String INTERFACE_ASYNC_MSGTYPE = "/PushA/SyncMsgType";

	/** 同步商户APP信息 */
	public static String INTERFACE_ASYNC_COMAPP = "/PushA/SyncCompanyApp";

	/** 获取消息类别列表 */
	public static String INTERFACE_GET_MSGTYPE = "/PushA/GetMsgTypeInfo";
	/** 修改消息类别状态 */
	public static String INTERFACE_SET_MSGTYPE = "/PushA/MsgTypeSet";

	/** 获取上传文件信息 */
	public static String INTERFACE_GET_UPLOADFILE_INFO = "/SendA/GetUploadFileInfo";
	/** 上传文件到数据库中断点 */
	public static String INTERFACE_UPLOADFILE_BREAKPOINT = "/SendA/UploadFileBreakPoint";
	/** 发送消息到数据库中 */
	public static String INTERFACE_SENDF3 = "/SendA/SendF3";

	/**
	 * Bare method names with no path or host. Callers have to combine them with an interface root
	 * themselves.
	 */
	public static final String METHOD_USERREGCLIENT = "UserRegClient";
	public static final String METHOD_SENDVERIFYCODE = "SendVerifyCode";
	public static final String METHOD_GETMESSAGES = "GetMessages";
	public static final String METHOD_GETCONTACTS = "GetUsersByCID";
	public static final String METHOD_AUDIT_GETCONTACTS = "AuditUserList";
	public static final String METHOD_GETUSERBYID = "GetUserByUID";
	public static final String METHOD_UPDATEUSERBYUID = "UpdateUserByUID";
	public static final String METHOD_GETCIRCLES = "GetCirclesList";
	public static final String QUIT_CIRCLE = "QuitCircle";
	public static final String JOIN_CIRCLE = "JoinCircles";
	public static final String METHOD_GETCMTSBYMID = "GetCmtsByMID";
	public static final String METHOD_SENDMESSAGE = "SendMessage";

	/**
	 * Defaults that InitValue may overwrite from preferences, under the condition written there.
	 */
	public static String REGIST_SEND_MESSAGE_PHONENUM_CMCC = "106500000000000000";
	public static String REGIST_SEND_MESSAGE_PHONENUM_UNICOM = "106900000000";
	public static String REGIST_SEND_MESSAGE_PHONENUM_NOTCMCC = "106900000000";

	/**
	 * COVERA_INTERFACE_FOLDER begins and ends with a slash, so this becomes
	 * "/Covera/GetCoverMessage".
	 */
	public static String COVERA_INTERFACE_GETCOVERMESSAGE = COVERA_INTERFACE_FOLDER
			+ "GetCoverMessage";

	/* PUSHB */
	/** 收件箱接收消息 */
	public static String PUSHB_INTERFACE_RECEIVENMS = PUSHB_INTERFACE_FOLDER
			+ "ReceiveNMSContent";
	/**
	 * The PushB group repeats the PushA method names under the PushB folder. Each is the folder
	 * plus the method name, with no host.
	 */
	public static String PUSHB_INTERFACE_ReceiveNMS_XMLINFO = PUSHB_INTERFACE_FOLDER
			+ "ReceiveNMS";

	/** 获取文件 */
	public static String PUSHB_INTERFACE_GETFILE = PUSHB_INTERFACE_FOLDER
			+ "File?fileid=";

	/** 上传用户日志 */
	public static String PUSHB_INTERFACE_UPLOADUSERLOG = PUSHB_INTERFACE_FOLDER
			+ "SubmitUserLog";
	/** 获取消息提醒 */
	public static String PUSHB_INTERFACE_GETMSGNOTIFY = PUSHB_INTERFACE_FOLDER
			+ "SearchNMSPushs";

	/** 同步信息类别 */
	public static String PUSHB_INTERFACE_ASYNC_MSGTYPE = PUSHB_INTERFACE_FOLDER
			+ "SyncMsgType";

	/** 同步商户APP信息 */
	public static String PUSHB_INTERFACE_ASYNC_COMAPP = PUSHB_INTERFACE_FOLDER
			+ "SyncCompanyApp";

	/** 获取消息类别列表 */
	public static String PUSHB_INTERFACE_GET_MSGTYPE = PUSHB_INTERFACE_FOLDER
			+ "GetMsgTypeInfo";
	/** 修改消息类别状态 */
	public static String PUSHB_INTERFACE_SET_MSGTYPE = PUSHB_INTERFACE_FOLDER
			+ "MsgTypeSet";

	/** 同步信息推送 */
	public static String PUSHB_INTERFACE_SyncPushNotification = PUSHB_INTERFACE_FOLDER
			+ "SyncPushNotification";
	/** 获取企业参数 */
	public static String PUSHB_INTERFACE_GetECParams = PUSHB_INTERFACE_FOLDER
			+ "GetECParams";
	// 获取Authority
	public static final String GET_AUTHORITY = ClientConfig.ModuleServer
			+ "/frameworka/getecinfo?";

	/* PUSHB 结束 */

	/** 用户缓存目录 */
	public static String PRIVATE_CATCHE_DIR = App.CONTEXT.getCacheDir()
			.toString() + java.io.File.separator;
	/** 录音保存路径 */
	public static String CATCHE_RECORD = PRIVATE_CATCHE_DIR + "snscRecord"
			+ java.io.File.separator;
	/** 录制视频保存路径 */
	public static String CATCHE_RECORD_VIDOE = PRIVATE_CATCHE_DIR
			+ "snscRecordVidoe" + java.io.File.separator;

	/**
	 * Read once from Environment when the class loads. The cache paths just above also call
	 * App.CONTEXT.getCacheDir() during that same initialization. If App.CONTEXT is null at that
	 * moment, the NullPointerException aborts class initialization, and later uses of the class
	 * fail with NoClassDefFoundError.
	 */
	public static String SDCARD = Environment.getExternalStorageDirectory()
			.toString();

	/** 客户端根目录 */
	public static final String TT_ROOT = SDCARD + java.io.File.separator
			+ "F3" + java.io.File.separator + "ec690026v25"
			+ java.io.File.separator;

	/**
	 * Each folder under TT_ROOT ends with a separator, so a file name can be appended directly, as
	 * in TT_TEMP + TEMPPIC.
	 */
	public static final String TT_STORE = TT_ROOT + "store"
			+ java.io.File.separator;
	public static final String TT_CRASH = TT_ROOT + "crash"
			+ java.io.File.separator;
	public static final String TT_TEMP = TT_ROOT + "temp"
			+ java.io.File.separator;
	public static final String TT_VOICE = TT_ROOT + "audio"
			+ java.io.File.separator;
	public static final String TT_APK = TT_ROOT + "apk"
			+ java.io.File.separator;
	/**
	 * A second root beside the F3 tree rather than under TT_ROOT. VIDEOC_MP3_FILE hangs below it.
	 */
	public static final String TT_DOWNLOAD_ROOT  = SDCARD + java.io.File.separator
			+ "F3Download" + java.io.File.separator;
	public static final String TT_COMPANY_APP_FOLDER = TT_ROOT + "com_app"
			+ java.io.File.separator;
	public static final String TT_HELP_FOLDER = TT_ROOT + "help"
			+ java.io.File.separator;
	/** MP3文件目录 */
	public static final String VIDEOC_MP3_FILE =TT_DOWNLOAD_ROOT+ "mp3File"+java.io.File.separator;
	
	/**
	 * Image cache folder, directly under TT_ROOT and not under TT_STORE.
	 */
	public static final String TT_IMG_CACHE_FOLDE = TT_ROOT
			+ "Cache" + java.io.File.separator;
	/**
	 * Sits under TT_STORE. Its last path segment equals TT_CACHE_FOLDE_RNAME, so the two must
	 * change together.
	 */
	public static final String TT_LOCAL_CACHE = TT_STORE
			+ "LocalCache" + java.io.File.separator;

	/**
	 * Bare folder name, matching the last segment of TT_LOCAL_CACHE.
	 */
	public static final String TT_CACHE_FOLDE_RNAME = "LocalCache";

	public static final String TT_DOWNLOADTHREADNAME = "download_ttmessage_thread";

	public static final String NEW_VIDEO = TT_ROOT + "new_video"
			+ java.io.File.separator;

	public static final String NEW_VOICE = TT_ROOT + "new_voice"
			+ java.io.File.separator;
	public static final String NEW_PIC = TT_ROOT + "new_pic"
			+ java.io.File.separator;

	/**
	 * File name only. Join it to one of the folder constants to get a full path.
	 */
	public static final String TEMPPIC = "temp.jpg";
	
	/** 音乐存看路径*/
	public static final String TT_MUSIC=TT_ROOT+"music"+java.io.File.separator;

	/**
	 * Builds the same string as TT_DOWNLOAD_ROOT, so files under YY_FILE and YY_PICTURE share that
	 * download tree.
	 */
	public static final String YY_ROOT = SDCARD + java.io.File.separator
			+ "F3Download" + java.io.File.separator;
	public static final String YY_FILE = YY_ROOT + "file"
			+ java.io.File.separator;
	public static final String YY_PICTURE = YY_ROOT + "picture"
			+ java.io.File.separator;

	/** F3 broadcast */
	public static final String TT_BROADCAST_ACTION_RECEIVENMS = "com.evdazo.tt.ec690026.android.braodcast_action_receive_msg";
	/**
	 * The send-result actions differ from the receive action only in their suffix, so each
	 * receiver has to register for the exact suffix it handles.
	 */
	public static final String TT_BROADCAST_ACTION_SEND_MSG_DONE = "com.evdazo.tt.ec690026.android.braodcast_action_send_msg_done";
	public static final String TT_BROADCAST_ACTION_SEND_MSG_FAIL = "com.evdazo.tt.ec690026.android.braodcast_action_send_msg_fail";

	public static final String BROADCAST_GET_MSGTYPE_SUCCESS = "com.evdazo.tt.ec690026broadcast_get_msgtype_success";
	public static final String BROADCAST_REFRESH_INBOX_LIST = "com.evdazo.tt.ec690026.REFRESH_INBOX_LIST";
	public static final String BROADCAST_REFRESH_INBOX_LIST_BYUSER = "com.evdazo.tt.ec690026.refresh_inbox_list_byuser";
	public static final String BROADCAST_REFRESH_SETTING_LIST = "com.evdazo.tt.ec690026.REFRESH_SETTING_LIST";
	public static final String BROADCAST_REFRESH_COMPANYAPP_LIST = "com.evdazo.tt.ec690026.REFRESH_COMPANYAPP_LIST";
	public static final String BROADCAST_SETTING_CHANGED = "com.evdazo.tt.ec690026.BROADCAST_SETTING_CHANGED";

	public static final String BROADCAST_REFRESH_INBOX_PROGRESS = "com.evdazo.tt.ec690026.REFRESH_INBOX_PROGRESS";
	public static final String BROADCAST_REFRESH_OUTBOX_LIST = "com.evdazo.tt.ec690026.REFRESH_OUTBOX_LIST";
	public static final String BROADCAST_CREATED_ACTIVITY = "com.evdazo.tt.ec690026.BROADCAST_CREATED_ACTIVITY";

	/** Tab切换 */
	public static final String BROADCAST_TAB_CHANGE = "com.ddo.pet.BROADCAST_TAB_CHANGE";

	/** 聊天信息 */
	public static final String BROADCAST_CHAT_ADD_SUCCESS = "BROADCAST_CHAT_ADD_SUCCESS";

	/** 通知栏 */
	public static final String BROADCAST_REFRESH_NOFIGY = "com.evdazo.tt.ec690026.broadcast_refresh_nofigy";

	/** Broadcast tag */
	public static final String BROADCAST_RECEIVED_NEW_MESSAGE = "com.evdazo.tt.ec690026.android.braodcast_action_received_new_message";
	public static final String BROADCAST_OPEN_CLIENT = "com.evdazo.tt.ec690026.android.braodcast_action_open_client";
	public static final String BROADCAST_OPEN_PUSHB = "com.evdazo.tt.ec690026.android.braodcast_action_open_pushb";

	public static final String BROADCAST_APPWIDGET_DOWNWARD = "com.evdazo.tt.ec690026.android.service.DownwardService";
	public static final String BROADCAST_APPWIDGET_UPWARD = "com.evdazo.tt.ec690026.android.service.UpwardService";

	public static final String BROADCAST_ASYNC_SERVERINFO_SUCCESS = "com.evdazo.tt.ec690026.broadcast_async_serverinfo_success";

	/** 上传错误日志 */
	public static final String COMMAND_UPLOAD_ERROR_LOG = "CMD_UPLOAD_SYSTEM_LOG";

	/** 同步用户资料 */
	public static final String BROADCAST_ASYNC_USER_SUCCESS = "com.evdazo.tt.ec690026.ASYNC_USER_SUCCESS";

	/** 合并PushB */
	public static final String BROADCAST_PUSHB_REFRESH_NOFIGY = "com.evdazo.tt.ec690026.pushb.broadcast_refresh_nofigy";// 通知栏
	public static final String BROADCAST_PUSHB_REFRESH_INBOX_LIST = "com.evdazo.tt.ec690026.pushb.refresh_inbox_list";// 收件箱
	public static final String BROADCAST_PUSHB_REFRESH_INBOX_LIST_BYUSER = "com.evdazo.tt.ec690026.pushb.refresh_inbox_list_byuser";// 收件箱用户刷新
	public static final String BROADCAST_PUSHB_REFRESH_INBOX_PROGRESS = "com.evdazo.tt.ec690026.pushb.refresh_inbox_progress";// 进度条
	public static final String BROADCAST_PUSHB_REFRESH_ICON = "com.evdazo.tt.ec690026.pushb.broadcast_refresh_icon";// icon
	public static final String BROADCAST_PUSHB_GET_MSGTYPE_SUCCESS = "com.evdazo.tt.ec690026.pushb.broadcast_get_msgtype_success";// 类目刷新

	public static final String BROADCAST_PUSHB_RECEIVED_NEW_MESSAGE = "com.evdazo.tt.ec690026.android.braodcast_pushb_action_received_new_message";// 离线消息
	public static final String BROADCAST_PUSHB_ACTION_RECEIVENMS = "com.evdazo.tt.ec690026.android.braodcast_pushb_action_receive_msg";// 接收消息

	/* END 合并PushB */

	public static final int LIST_VIEW_TYPE_LIST = 0;
	/**
	 * The two list layout choices, 0 for list and 1 for icon.
	 */
	public static final int LIST_VIEW_TYPE_ICON = 1;

	/** 开通商户状态 */
	public static final int COMPANY_APP_STATUS_NO_GET = 0;
	/**
	 * Only 0 and 10 are defined. Any other stored value matches neither.
	 */
	public static final int COMPANY_APP_STATUS_GOT = 10;

	public static final int COMPANYTYPE_ALL = 0;
	public static final int COMPANYTYPE_COMPANY = 1;
	public static final int COMPANYTYPE_PERSONAL = 2;

	/**
	 * The values 1 to 3 coincide with ForceLoginType, AdviceLoginType and WithoutLoginType below,
	 * but the two groups are separate constants.
	 */
	public static final int REGISTER_TYPE_FORCE = 0x01;
	public static final int REGISTER_TYPE_ADVICE = 0x02;
	public static final int REGISTER_TYPE_VIRTUAL = 0x03;

	/**
	 * The success value is 0x09, not the next number after 0x01.
	 */
	public static final int REGISTER_STATUS_INVALID = 0x00;
	public static final int REGISTER_STATUS_VIRTUAL = 0x01;
	public static final int REGISTER_STATUS_SUCCESS = 0x09;

	/**
	 * Starts at 0, the value of AllPhone. loginType defaults to 0, which matches none of the login
	 * type constants until it is assigned.
	 */
	public static int msisdnType = 0;
	public static int loginType;

	// 号码类型
	// 中国移动的
	public final static int MobilePhone = 1;
	// 中国联通的
	public final static int UnicomPhone = 2;
	// 电信
	public final static int telecomPhone = 3;
	// 外部的号码
	public final static int InnerPhone = 10;
	// 所有的号码
	public final static int AllPhone = 0;

	// 模块登陆用
	public final static int platform = 5;

	// 模块登陆方式
	/**
	 * 号码的自动认证登陆
	 */
	public final static int ForceLoginType = 1;
	/**
	 * 建议登陆
	 */
	public final static int AdviceLoginType = 2;
	/**
	 * 不用登陆
	 */
	public final static int WithoutLoginType = 3;

	/** 消息类别状态 */
	public final static int MSGTYPE_STATUS_OPEN = 0x00;
	/**
	 * Message type states: 0 is open, 1 is blocked and 2 is deleted.
	 */
	public final static int MSGTYPE_STATUS_BLOCK = 0x01;
	public final static int MSGTYPE_STATUS_DELETE = 0x02;

	/** 收件箱消息状态 */
	public final static int MSG_STATUS_WRITING = 10;
	/**
	 * The values do not follow declaration order: SEND_READED is 45 while SEND_FAIL is 40. A range
	 * test for 30 to 40 therefore matches done, arrived and failed, but not read.
	 */
	public final static int MSG_STATUS_SENDING = 20;
	public final static int MSG_STATUS_SEND_DONE = 30;
	public final static int MSG_STATUS_SEND_ARRIVED = 35;
	public final static int MSG_STATUS_SEND_READED = 45;
	public final static int MSG_STATUS_SEND_FAIL = 40;
	public final static int MSG_STATUS_DOWNLOADING = 50;
	public final static int MSG_STATUS_DOWNLOAD_FAIL = 60;
	public final static int MSG_STATUS_DOWNLOAD_DONE_ERROR = 70;
	public final static int MSG_STATUS_DOWNLOAD_DONE = 80;
	public final static int MSG_STATUS_READED = 90;

	/** 消息编辑类型 */
	public final static int MSG_EDIT_TYPE_NEW = 0;
	/**
	 * Edit modes run from 0 to 4 with no gaps.
	 */
	public final static int MSG_EDIT_TYPE_DRAFT = 1;
	public final static int MSG_EDIT_TYPE_REPLY = 2;
	public final static int MSG_EDIT_TYPE_VIEW = 3;
	public final static int MSG_EDIT_TYPE_FORWARD = 4;

	public final static int COMMON_MEG_EDIT = 0;
	public final static int MADE_NEW_EDIT = 1;

	/** 新建编辑附件类型 */
	public final static int NEW_EDIT_FILE_TYPE_PIC = 1;
	/**
	 * Attachment kinds are numbered from 1, so 0 is not a valid kind.
	 */
	public final static int NEW_EDIT_FILE_TYPE_VOICE = 2;
	public final static int NEW_EDIT_FILE_TYPE_VIDEO = 3;
	public final static int NEW_EDIT_FILE_TYPE_ATTA = 4;

	/**
	 * The two package types are 2 and 5, not consecutive numbers.
	 */
	public final static int PACKAGETYPE_WITH_PICTURE = 2;
	public final static int PACKAGETYPE_WITHOUT_PICTURE = 5;

	/** 设置项 */
	public final static int SETTING_ITEM_RECOMMEND = 10;
	/**
	 * Setting items are spaced by 10, from 10 to 50.
	 */
	public final static int SETTING_ITEM_SUGGEST = 20;
	public final static int SETTING_ITEM_UPDATE = 30;
	public final static int SETTING_ITEM_HELP = 40;
	public final static int SETTING_ITEM_ABOUT = 50;

	/**
	 * Kept as a String "1", not an int, so compare it with equals.
	 */
	public static final String NativeTypeWeibo = "1";

	/** 删除消息方式 */
	public final static int DELETE_MSG_HOW_RECORDS = 100;
	public final static int DELETE_MSG_HOW_DATE = 15;

	// 手机号
	public static String userId = "";
	// 密码
	public static String password = "";
	/**
	 * Like userId and password, this stays empty until InitValue fills it through Engine.getIMEI.
	 */
	public static String imei = "";

	/**
	 * Resolves the central server lazily and caches it in MAIN_INTERFACE_SERVER. Later calls
	 * return the cached value without touching preferences.
	 */
	public static String getCentralInterfaceServer(Context context) {
		if (StringUtil.isNullOrEmpty(MAIN_INTERFACE_SERVER)) {
			PreferencesManager pre = new PreferencesManager(context);
			// A stored central server takes precedence over the built-in
			// ClientConfig.Global_ServerDomain.
			if (!pre.getCentralServer().equalsIgnoreCase("")) {
				MAIN_INTERFACE_SERVER = pre.getCentralServer();
				if (!MAIN_INTERFACE_SERVER.contains("http")) {
					MAIN_INTERFACE_SERVER = "http://" + MAIN_INTERFACE_SERVER;
				}
			} else {
				// The fallback is used as given, without the http check, and is cached too.
				// Preference changes made later are not seen until the field is emptied.
				MAIN_INTERFACE_SERVER = ClientConfig.Global_ServerDomain;
			}
		}

		return MAIN_INTERFACE_SERVER;
	}

	/**
	 * Same resolve-once pattern, driven by getHttpMainServer with ClientConfig.ModuleServer as the
	 * fallback. The result never feeds back into domainUrl or the paths built from it.
	 */
	public static String getModuleInterfaceServer(Context context) {
		if (StringUtil.isNullOrEmpty(MODULE_INTERFACE_SERVER)) {
			PreferencesManager pre = new PreferencesManager(context);
			if (!pre.getHttpMainServer().equalsIgnoreCase("")) {
				MODULE_INTERFACE_SERVER = pre.getHttpMainServer();
				if (!MODULE_INTERFACE_SERVER.contains("http")) {
					MODULE_INTERFACE_SERVER = "http://"
							+ MODULE_INTERFACE_SERVER;
				}
			} else {
				MODULE_INTERFACE_SERVER = ClientConfig.ModuleServer;
			}
		}

		return MODULE_INTERFACE_SERVER;
	}

	/**
	 * Call this with a Context before reading userId, password, imei or the UDP settings. Until
	 * then they keep their defaults.
	 */
	public static void InitValue(Context context) {
		PreferencesManager pre = new PreferencesManager(context);
		// Both credentials default to an empty string when nothing is stored.
		userId = pre.getUserId("");
		password = pre.getUserPassword("");
		imei = Engine.getIMEI(context);

		// An empty stored server leaves TT_UDP_SERVER unchanged.
		if (!pre.getUDPMainServer().equalsIgnoreCase(""))
			TT_UDP_SERVER = pre.getUDPMainServer();
		if (pre.getUDPMainServerPort() > 0)
			TT_UDP_PORT = pre.getUDPMainServerPort();

		// These three registration numbers are replaced only when a UDP server is stored. In that
		// case each one takes whatever its matching preference returns.
		if (!pre.getUDPMainServer().equalsIgnoreCase(""))
			REGIST_SEND_MESSAGE_PHONENUM_CMCC = pre.getRegToicpCMCC();

		if (!pre.getUDPMainServer().equalsIgnoreCase(""))
			REGIST_SEND_MESSAGE_PHONENUM_UNICOM = pre.getRegToicpUNICOM();

		if (!pre.getUDPMainServer().equalsIgnoreCase(""))
			REGIST_SEND_MESSAGE_PHONENUM_NOTCMCC = pre.getRegToicpTELECOM();

		// Runs last and discards the return value. Only the cached MODULE_INTERFACE_SERVER field
		// matters here.
		getModuleInterfaceServer(context);
	}

	// 记录已更新的模块
	public static List<String> hasUpdateModleList = new ArrayList<String>();

	/**
	 * Converting moduleType with + "" means 12 and "12" build the same key.
	 */
	public static boolean hasUpdate(Activity context, int moduleType) {
		return hasUpdate(context, moduleType + "");
	}

	/**
	 * Keys combine the activity's canonical class name and the module type. For a class
	 * a.b.ListActivity and type 12, the key is "a.b.ListActivity_12".
	 */
	public static boolean hasUpdate(Activity context, String moduleType) {
		boolean result = false;
		if (hasUpdateModleList.contains(context.getClass().getCanonicalName()
				+ "_" + moduleType)) {
			result = true;
		}
		return result;
	}

	/**
	 * Same int-to-string conversion as the matching hasUpdate overload, so keys written here match
	 * lookups there.
	 */
	public static void setUpdateStats(Activity context, int moduleType) {
		setUpdateStats(context, moduleType + "");
	}

	/**
	 * Adds the key only when it is absent, so the list holds no duplicates. Nothing in this class
	 * removes entries, so a recorded pair stays marked for the life of the process.
	 */
	public static void setUpdateStats(Activity context, String moduleType) {
		if (!hasUpdateModleList.contains(context.getClass().getCanonicalName()
				+ "_" + moduleType)) {
			hasUpdateModleList.add(context.getClass().getCanonicalName() + "_"
					+ moduleType);
		}
	}

	// b5、wechat账户模块地址
	public interface Usercentre {

		/**
		 * Interface fields are implicitly public static final.
		 */
		String CG5_HOST_URL = "http://b5.vendor.example/";
		String WECHAT_HOST_URL = "http://wechat.vendor.example/";
		String WEWAP_HOST_URL = "http://wxwap.vendor.example/";

		/**
		 * base selects the WEWAP host, so getCaptcha is built on it. Pointing base at another host
		 * changes getCaptcha as well.
		 */
		String base = WEWAP_HOST_URL;
		String getCaptcha = base + "getCaptcha.action";

	}

	public interface Videoc {

		/**
		 * Each path below is this root plus a fixed action path. Some of them end with ? for a
		 * query string.
		 */
		String MODULE_VIDEOC_ROOT = "http://wxwap.vendor.example/";

		// 视频首页栏目列表
		String MODULE_VIDEOC_CATEGORY = MODULE_VIDEOC_ROOT
				+ "video/category!list.action?";
		// 视频栏目视频列表
		String HOME = MODULE_VIDEOC_ROOT + "video/video!listLayOut.action";
		// 视频播放地址
		String MODULE_VIDEOC_DETAIL = MODULE_VIDEOC_ROOT
				+ "video!getVideoDetail.action";

	}

}
