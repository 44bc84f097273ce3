/*
 * Static helpers for the device, the user and screen launching: getIMEI returns the secure Android
 * ID setting, getMe wraps the stored user id (an empty string when none is stored), and
 * showAppHome starts this package's launch intent.
 */
package com.evdazo.f3.android.corea.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.evdazo.f3.android.util.PreferencesManager;

public class Engine {

	/** 当前登录用户；登录本身不在本程序内，保存的用户号即代表已登录 */
	public static class User {
		private final String msisdn;

		User(String msisdn) {
			this.msisdn = msisdn;
		}

		public String getMsisdn() {
			return msisdn;
		}
	}

	public static String getIMEI(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public static User getMe(Context context) {
		return new User(new PreferencesManager(context).getUserId(""));
	}

	public static void startNewActivity(Class<?> cls, Intent intent) {
		intent.setClass(App.CONTEXT, cls);
		// startNewActivity goes through App.CONTEXT, which is an application and not an activity,
		// so Android needs NEW_TASK here; App.onCreate must have run first.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		App.CONTEXT.startActivity(intent);
	}

	public static void showAppHome(Activity activity) {
		activity.startActivity(activity.getPackageManager()
				.getLaunchIntentForPackage(activity.getPackageName()));
	}
}
