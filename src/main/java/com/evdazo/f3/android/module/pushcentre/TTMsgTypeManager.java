/*
 * Marks messages as read per category in t_msg, using a short-lived DataBaseHelper.
 */
package com.evdazo.f3.android.module.pushcentre;

import android.content.ContentValues;
import android.content.Context;

import com.evdazo.f3.android.corea.manager.Constants;
import com.evdazo.f3.android.util.DataBaseHelper;

public class TTMsgTypeManager {

	/** 把该分类的消息都标为已读；分类下没有消息时返回 false */
	public static boolean setMsgStatus(Context context, String typeId) {
		DataBaseHelper db = new DataBaseHelper(context);
		try {
			ContentValues cv = new ContentValues();
			cv.put("status", Constants.MSG_STATUS_READED);
			// update counts every matched row, including rows already read, so false means only
			// that the category has no messages.
			return db.getWritableDatabase().update("t_msg", cv, "type_id=?", new String[] { typeId }) > 0;
		} finally {
			db.close();
		}
	}
}
