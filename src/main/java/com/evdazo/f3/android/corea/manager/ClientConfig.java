package com.evdazo.f3.android.corea.manager;

/**
 * Built-in server addresses, used while no server is stored in the preferences.
 */
public class ClientConfig {
	public static final String ModuleServer = "http://module.vendor.example";
	public static final String Global_ServerDomain = "http://global.vendor.example";
}
