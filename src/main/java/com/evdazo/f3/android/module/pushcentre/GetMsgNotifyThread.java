/*
 * Fetches new push messages from the module server, stores them in t_msg and then broadcasts an
 * inbox refresh. When syncMsgType is set, run first calls SynMsgTypeThread's run directly on this
 * same thread, so categories are synced before messages. That method logs its own exceptions, so a
 * failed sync does not stop the fetch. The refresh broadcast goes out even when the request
 * throws, but the notification broadcast goes out only when notify is set and at least one row was
 * newly inserted.
 */
package com.evdazo.f3.android.module.pushcentre;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.evdazo.f3.android.corea.manager.Constants;
import com.evdazo.f3.android.util.LogManager;

/**
 * 向服务器取新消息并写入 t_msg（按服务器的消息号，已有的不再重复写入），然后发出收件箱刷新广播。msgTypeId 为
 * "0" 时取所有分类；notify 为 true 时收到新消息后发出通知栏广播；syncMsgType 为 true 时先同步消息分类。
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
		ContentValues request = new ContentValues();
		request.put("MsgTypeID", msgTypeId);
		try {
			SynMsgTypeThread.post(context, Constants.PUSHB_INTERFACE_GETMSGNOTIFY, request, "Msg", (database, node) -> {
				ContentValues cv = new ContentValues();
				cv.put("msg_id", node.getAttribute("ID"));
				cv.put("type_id", node.getAttribute("TypeID"));
				cv.put("title", node.getAttribute("Title"));
				cv.put("content", node.getAttribute("Content"));
				cv.put("status", Constants.MSG_STATUS_DOWNLOAD_DONE);
				// msg_id is UNIQUE, so with CONFLICT_IGNORE a message that is already stored
				// returns -1; it is neither written twice nor counted in received.
				if (database.insertWithOnConflict("t_msg", null, cv, SQLiteDatabase.CONFLICT_IGNORE) != -1) {
					received++;
				}
			});
		} catch (Exception e) {
			LogManager.logEx(e);
		}
		context.sendBroadcast(new Intent(Constants.BROADCAST_PUSHB_REFRESH_INBOX_LIST));
		if (notify && received > 0) {
			context.sendBroadcast(new Intent(Constants.BROADCAST_PUSHB_REFRESH_NOFIGY));
		}
	}
}
