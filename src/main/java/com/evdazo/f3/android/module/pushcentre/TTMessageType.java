/*
 * Category value that MsgTypeAdapter builds from a t_msg_type row plus its unread count. It is
 * Serializable so it can travel as an Intent extra, which is how InboxListUI reads it. Only status
 * can change after construction, and unreadCount is a snapshot taken at query time.
 */
package com.evdazo.f3.android.module.pushcentre;

import java.io.Serializable;

/** 消息分类：id 为 t_msg_type 的行号，typeId 为服务器的分类号 */
public class TTMessageType implements Serializable {
	private static final long serialVersionUID = 1L;

	private final int id;
	private final int typeId;
	private final String name;
	private int status;
	private final int unreadCount;

	public TTMessageType(int id, int typeId, String name, int status, int unreadCount) {
		this.id = id;
		this.typeId = typeId;
		this.name = name;
		this.status = status;
		this.unreadCount = unreadCount;
	}

	public int getId() {
		return id;
	}

	public int getTypeId() {
		return typeId;
	}

	public String getName() {
		return name;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getUnreadCount() {
		return unreadCount;
	}
}
