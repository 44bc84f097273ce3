package com.evdazo.f3.android.module.pushcentre;

import static com.evdazo.f3.android.module.pushcentre.PushCentreTesting.app;
import static com.evdazo.f3.android.module.pushcentre.PushCentreTesting.grid;
import static com.evdazo.f3.android.module.pushcentre.PushCentreTesting.openInbox;
import static com.evdazo.f3.android.module.pushcentre.PushCentreTesting.waitUntil;

import com.evdazo.f3.android.corea.manager.Constants;
import com.evdazo.f3.android.util.PreferencesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: stores the server address (-Dpushb.server) and the user's msisdn (-Dpushb.msisdn),
 * opens the app from its launcher intent and prints the inbox grid once the sync and the fetch
 * have filled it. Not part of the default test run: mvn test -Dtest=RunInbox.
 */
@RunWith(RobolectricTestRunner.class)
public class RunInbox {

	@Test
	public void run() throws Exception {
		PreferencesManager preferences = new PreferencesManager(app());
		preferences.setHttpMainServer(System.getProperty("pushb.server", "127.0.0.1:8090"));
		preferences.setUserId(System.getProperty("pushb.msisdn", "13800000000"));
		Constants.MODULE_INTERFACE_SERVER = "";
		InboxIconUI ui = openInbox();
		waitUntil(() -> PushCentreTesting.count("SELECT COUNT(*) FROM t_msg") > 0 && !grid(ui).isEmpty());
		System.out.println("Inbox grid: " + grid(ui));
	}
}
