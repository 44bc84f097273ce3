package com.evdazo.f3.android.module.pushcentre;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.evdazo.f3.android.corea.manager.Constants;
import com.evdazo.f3.android.util.DataBaseHelper;
import com.evdazo.f3.android.util.LogManager;
import com.evdazo.f3.android.util.PreferencesManager;
import com.evdazo.f3.android.util.Response;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * 向服务器取新消息并写入 t_msg，然后发出收件箱刷新广播。msgTypeId 为 "0" 时取所有分类；notify 为 true 时
 * 收到新消息后发出通知栏广播；syncMsgType 为 true 时先同步消息分类。
 */
public class GetMsgNotifyThread extends Thread {
	private final Context context;
	private final String msgTypeId;
	private final boolean notify;
	private final boolean syncMsgType;
	private int received;

	public GetMsgNotifyThread(Context context, String msgTypeId, boolean notify, boolean syncMsgType) {
		this.context = context;
		this.msgTypeId = msgTypeId;
		this.notify = notify;
		this.syncMsgType = syncMsgType;
	}

	@Override
	public void run() {
		if (syncMsgType) {
			new SynMsgTypeThread(context).run();
		}
		ContentValues cv = new ContentValues();
		cv.put("LoginMsisdn", new PreferencesManager(context).getUserId(""));
		cv.put("ECID", "690026");
		cv.put("MsgTypeID", msgTypeId);
		try {
			new Response() {
				@Override
				public Response parseXML(Document document) {
					Element root = getDefaultNode(document, this);
					if (isResult()) {
						save(root.getElementsByTagName("Msg"));
					}
					return this;
				}
			}.execute(Constants.getModuleInterfaceServer(context) + Constants.PUSHB_INTERFACE_GETMSGNOTIFY, cv);
		} catch (Exception e) {
			LogManager.logEx(e);
		}
		context.sendBroadcast(new Intent(Constants.BROADCAST_PUSHB_REFRESH_INBOX_LIST));
		if (notify && received > 0) {
			context.sendBroadcast(new Intent(Constants.BROADCAST_PUSHB_REFRESH_NOFIGY));
		}
	}

	/** 按服务器的消息号存入，已有的消息不再重复写入 */
	private void save(NodeList nodes) {
		DataBaseHelper db = new DataBaseHelper(context);
		try {
			SQLiteDatabase database = db.getWritableDatabase();
			for (int i = 0; i < nodes.getLength(); i++) {
				Element node = (Element) nodes.item(i);
				ContentValues cv = new ContentValues();
				cv.put("msg_id", node.getAttribute("ID"));
				cv.put("type_id", node.getAttribute("TypeID"));
				cv.put("title", node.getAttribute("Title"));
				cv.put("content", node.getAttribute("Content"));
				cv.put("status", Constants.MSG_STATUS_DOWNLOAD_DONE);
				if (database.insertWithOnConflict("t_msg", null, cv, SQLiteDatabase.CONFLICT_IGNORE) != -1) {
					received++;
				}
			}
		} finally {
			db.close();
		}
	}
}
