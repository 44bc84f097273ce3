/*
 * SQLite helper for the two-table pushb.db schema; updateColumnValues sets one column of one row,
 * selected by local id.
 */
package com.evdazo.f3.android.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * t_msg_type holds the message categories, t_msg the received push messages. type_id is the
 * server's category id, msg_id the server's message id.
 */
public class DataBaseHelper extends SQLiteOpenHelper {
	private static final String DB_NAME = "pushb.db";
	private static final int DB_VERSION = 1;

	public DataBaseHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// type_id is UNIQUE, which lets SynMsgTypeThread upsert categories by it.
		db.execSQL("CREATE TABLE t_msg_type (id INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ "type_id INTEGER NOT NULL UNIQUE, name TEXT, status INTEGER NOT NULL DEFAULT 0)");
		// A UNIQUE msg_id is what lets GetMsgNotifyThread's ignore-on-conflict insert skip
		// messages that are already stored.
		db.execSQL("CREATE TABLE t_msg (id INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ "msg_id TEXT NOT NULL UNIQUE, type_id INTEGER NOT NULL, title TEXT, content TEXT, "
				+ "status INTEGER NOT NULL, locked INTEGER NOT NULL DEFAULT 0)");
	}

	/**
	 * Empty while DB_VERSION is 1; if the version is raised, an existing database keeps its old
	 * schema unless this method changes it.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public int updateColumnValues(String table, int id, String column, String value) {
		ContentValues cv = new ContentValues();
		cv.put(column, value);
		return getWritableDatabase().update(table, cv, "id=?", new String[] { id + "" });
	}
}
