/*
 * Adapter that loads every row of t_msg_type together with its unread message count and shows each
 * as a text row reading name (count). The constructor loads once, and setItemList reloads the list
 * in place. It does not notify the view, so a caller must do that for the screen to redraw.
 */
package com.evdazo.f3.android.module.pushcentre;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evdazo.f3.android.corea.manager.Constants;
import com.evdazo.f3.android.util.DataBaseHelper;

import java.util.ArrayList;
import java.util.List;

/** 收件箱九宫格：每个消息分类及其未读数 */
public class MsgTypeAdapter extends BaseAdapter {
	private final Context context;
	private final List<TTMessageType> itemList = new ArrayList<TTMessageType>();

	public MsgTypeAdapter(Context context) {
		this.context = context;
		setItemList();
	}

	/** 从 t_msg_type 重新读取分类 */
	public void setItemList() {
		itemList.clear();
		DataBaseHelper db = new DataBaseHelper(context);
		// The subquery counts the messages of each category whose status differs from the read
		// status; for example, type 1 holding two messages, one of them read, gives 1. Rows are
		// ordered by the server's type_id.
		try (Cursor c = db.getReadableDatabase().rawQuery("SELECT t.id, t.type_id, t.name, t.status, "
				+ "(SELECT COUNT(*) FROM t_msg m WHERE m.type_id = t.type_id AND m.status <> ?) "
				+ "FROM t_msg_type t ORDER BY t.type_id", new String[] { Constants.MSG_STATUS_READED + "" })) {
			while (c.moveToNext()) {
				itemList.add(new TTMessageType(c.getInt(0), c.getInt(1), c.getString(2), c.getInt(3), c.getInt(4)));
			}
		} finally {
			db.close();
		}
	}

	@Override
	public int getCount() {
		return itemList.size();
	}

	@Override
	public Object getItem(int position) {
		return itemList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return itemList.get(position).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// simple_list_item_1's root view is a TextView, which is why both a recycled view and a
		// newly inflated one can be cast.
		TextView view = (TextView) (convertView != null ? convertView
				: LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
		TTMessageType type = itemList.get(position);
		view.setText(type.getName() + " (" + type.getUnreadCount() + ")");
		return view;
	}
}
