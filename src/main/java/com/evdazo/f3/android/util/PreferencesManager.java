/*
 * Typed access to one private SharedPreferences file holding servers, user credentials, UDP
 * settings and a PushB refresh flag. Every write uses commit, so it is stored synchronously before
 * the call returns. String getters default to an empty string and the UDP port to 0, while the
 * user getters return the caller's default.
 */
package com.evdazo.f3.android.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesManager {
	private static final String NAME = "f3_settings";

	private final SharedPreferences preferences;

	public PreferencesManager(Context context) {
		preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
	}

	private void put(String key, String value) {
		preferences.edit().putString(key, value).commit();
	}

	public String getCentralServer() {
		return preferences.getString("central_server", "");
	}

	public void setCentralServer(String server) {
		put("central_server", server);
	}

	/** 模块接口服务器 */
	public String getHttpMainServer() {
		return preferences.getString("http_main_server", "");
	}

	public void setHttpMainServer(String server) {
		put("http_main_server", server);
	}

	/**
	 * The callers shown here pass an empty default, so a user who has not signed in reads as an
	 * empty string.
	 */
	public String getUserId(String def) {
		return preferences.getString("user_id", def);
	}

	public void setUserId(String userId) {
		put("user_id", userId);
	}

	public String getUserPassword(String def) {
		return preferences.getString("user_password", def);
	}

	public String getUDPMainServer() {
		return preferences.getString("udp_main_server", "");
	}

	public int getUDPMainServerPort() {
		return preferences.getInt("udp_main_server_port", 0);
	}

	/** 保存UDP服务器及随它下发的端口和三个注册短信号码 */
	public void setUDPMainServer(String server, int port, String cmcc, String unicom, String telecom) {
		// A single editor, so the server, the port and all three numbers are saved together in one
		// commit.
		preferences.edit().putString("udp_main_server", server).putInt("udp_main_server_port", port)
				.putString("reg_toicp_cmcc", cmcc).putString("reg_toicp_unicom", unicom)
				.putString("reg_toicp_telecom", telecom).commit();
	}

	public String getRegToicpCMCC() {
		return preferences.getString("reg_toicp_cmcc", "");
	}

	public String getRegToicpUNICOM() {
		return preferences.getString("reg_toicp_unicom", "");
	}

	public String getRegToicpTELECOM() {
		return preferences.getString("reg_toicp_telecom", "");
	}

	/** 收件箱要求刷新时置位，供应用中的推送服务读取 */
	public void setPushBRefresh(boolean refresh) {
		preferences.edit().putBoolean("pushb_refresh", refresh).commit();
	}
}
