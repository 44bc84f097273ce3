/*
 * Thin wrappers over android.util.Log; logEx and logSysInfo use the fixed tag, while e uses the
 * caller's simple class name as the tag.
 */
package com.evdazo.f3.android.util;

import android.util.Log;

public class LogManager {
	private static final String TAG = "F3";

	public static void logEx(Throwable e) {
		Log.e(TAG, e.toString(), e);
	}

	public static void e(Class<?> cls, String msg) {
		Log.e(cls.getSimpleName(), msg);
	}

	public static void logSysInfo(String msg) {
		Log.i(TAG, msg);
	}
}
