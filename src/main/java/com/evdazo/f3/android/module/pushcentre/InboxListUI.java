/*
 * Lists stored messages as title and content lines, filtered to the category in the Serializable
 * extra msgType, or showing all messages when that extra is absent; the category's name becomes
 * the title.
 */
package com.evdazo.f3.android.module.pushcentre;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.evdazo.f3.android.corea.ui.UI;

import java.util.ArrayList;
import java.util.List;

/** 消息列表：extra msgType 所指分类的消息，没有时为全部消息 */
public class InboxListUI extends UI {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout is set before super.onCreate, as UI requires; a bare ListView has neither the
		// title button nor the loading view, so both stay null in UI.
		ListView listView = new ListView(this);
		setContentView(listView);
		super.onCreate(savedInstanceState);

		TTMessageType msgType = (TTMessageType) getIntent().getSerializableExtra("msgType");
		List<TTMessage> messages = new ArrayList<TTMessage>();
		TTMsgManager.getMessagesByMsgType(this, msgType == null ? null : msgType.getTypeId() + "", messages);
		if (msgType != null) {
			setTitle(msgType.getName());
		}
		List<String> lines = new ArrayList<String>();
		for (TTMessage message : messages) {
			lines.add(message.getTitle() + "\n" + message.getContent());
		}
		listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, lines));
	}
}
