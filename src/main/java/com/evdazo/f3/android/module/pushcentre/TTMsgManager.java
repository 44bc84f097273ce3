/*
 * Static reads, deletes and queries on t_msg, each opening and closing its own DataBaseHelper.
 */
package com.evdazo.f3.android.module.pushcentre;

import android.content.Context;
import android.database.Cursor;

import com.evdazo.f3.android.util.DataBaseHelper;

import java.util.List;

public class TTMsgManager {

	/** 把该分类的消息（typeId 为 null 时为全部消息）按收到的先后倒序加入 list */
	public static void getMessagesByMsgType(Context context, String typeId, List<TTMessage> list) {
		DataBaseHelper db = new DataBaseHelper(context);
		// Ordering by the autoincrement id, descending, puts the newest stored row first; a null
		// typeId drops both the where clause and its argument, so every row is returned.
		try (Cursor c = db.getReadableDatabase().query("t_msg",
				new String[] { "id", "title", "content", "locked" },
				typeId == null ? null : "type_id=?", typeId == null ? null : new String[] { typeId },
				null, null, "id DESC")) {
			while (c.moveToNext()) {
				list.add(new TTMessage(c.getInt(0), c.getString(1), c.getString(2), c.getInt(3) != 0));
			}
		} finally {
			db.close();
		}
	}

	public static void deleteMessage(Context context, int id) {
		DataBaseHelper db = new DataBaseHelper(context);
		try {
			// id is the local row id, not the server's msg_id.
			db.getWritableDatabase().delete("t_msg", "id=?", new String[] { id + "" });
		} finally {
			db.close();
		}
	}
}
