/*
 * Syncs message categories from the module server into t_msg_type and also provides post, the
 * request helper that GetMsgNotifyThread uses too. post adds the user id and ECID to the form and
 * sends it through an anonymous Response. Its parseXML passes each element with the given tag to
 * the store callback, but only when the Result node is 1, and post returns that result. run
 * upserts each MsgType element, broadcasts only on success, and logs and swallows any exception.
 */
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

import java.util.function.BiConsumer;

/**
 * 与服务器同步消息分类：服务器下发的分类（含该用户的屏蔽状态）写入 t_msg_type，成功后发出分类刷新广播
 */
public class SynMsgTypeThread extends Thread {
	private final Context context;

	public SynMsgTypeThread(Context context) {
		this.context = context;
	}

	@Override
	public void run() {
		try {
			boolean result = post(context, Constants.PUSHB_INTERFACE_ASYNC_MSGTYPE, new ContentValues(), "MsgType",
					(database, node) -> {
						ContentValues cv = new ContentValues();
						cv.put("type_id", node.getAttribute("ID"));
						cv.put("name", node.getAttribute("Name"));
						cv.put("status", node.getAttribute("Status"));
						// Update by the server's type_id first and insert only when no row
						// matched; type_id is UNIQUE, and updating keeps the row's existing local
						// id.
						if (database.update("t_msg_type", cv, "type_id=?", new String[] { node.getAttribute("ID") }) == 0) {
							database.insert("t_msg_type", null, cv);
						}
					});
			if (result) {
				context.sendBroadcast(new Intent(Constants.BROADCAST_PUSHB_GET_MSGTYPE_SUCCESS));
			}
		} catch (Exception e) {
			LogManager.logEx(e);
		}
	}

	/**
	 * Posts cv to the PushB module server's path as the signed-in user of this EC, and hands each
	 * tag element of a successful answer to store. Returns whether the server answered success.
	 */
	static boolean post(Context context, String path, ContentValues cv, String tag,
			BiConsumer<SQLiteDatabase, Element> store) throws Exception {
		// An empty string is sent when no user id is stored.
		cv.put("LoginMsisdn", new PreferencesManager(context).getUserId(""));
		cv.put("ECID", "690026");
		return new Response() {
			@Override
			public Response parseXML(Document document) {
				NodeList nodes = getDefaultNode(document, this).getElementsByTagName(tag);
				if (isResult()) {
					DataBaseHelper db = new DataBaseHelper(context);
					try {
						// One helper serves the whole loop and is closed once, after the last
						// element or on an exception from store.
						for (int i = 0; i < nodes.getLength(); i++) {
							store.accept(db.getWritableDatabase(), (Element) nodes.item(i));
						}
					} finally {
						db.close();
					}
				}
				return this;
			}
		}.execute(Constants.getModuleInterfaceServer(context) + path, cv).isResult();
	}
}
