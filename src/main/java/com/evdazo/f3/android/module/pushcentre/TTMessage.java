/*
 * Immutable value for one stored message, as TTMsgManager reads it from t_msg; locked is true when
 * the integer column is nonzero.
 */
package com.evdazo.f3.android.module.pushcentre;

/** 收件箱中的一条推送消息 */
public class TTMessage {
	private final int id;
	private final String title;
	private final String content;
	private final boolean locked;

	public TTMessage(int id, String title, String content, boolean locked) {
		this.id = id;
		this.title = title;
		this.content = content;
		this.locked = locked;
	}

	public int getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public boolean isLocked() {
		return locked;
	}
}
