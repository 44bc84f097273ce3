/*
 * Robolectric tests of Constants. They cover paths built from ClientConfig at class load, server
 * lookups that fall back to ClientConfig and are cached in static fields, and InitValue reading
 * user, device and UDP settings. They also cover update marks kept per activity and the building
 * of CSA URLs. The tests share static Constants state, so each one resets the fields it depends on
 * before asserting.
 */
package com.evdazo.f3.android.corea.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Settings;

import com.evdazo.f3.android.module.pushcentre.InboxListUI;
import com.evdazo.f3.android.module.pushcentre.InboxMenuUI;
import com.evdazo.f3.android.util.PreferencesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** Constants as the app loads it: App.onCreate sets the context, then calls InitValue. */
@RunWith(RobolectricTestRunner.class)
public class ConstantsTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void addressesAndPathsAreBuiltAtLoad() {
		assertEquals(ClientConfig.ModuleServer + "/newsa/GetNewsList", Constants.GET_NEWS_LIST_PATH);
		assertEquals(ClientConfig.ModuleServer + "/FrameworkA/UpdateECClientVisitInfo", Constants.UPDATEECCLIENTVISITINFO);
		assertEquals("/PushB/SearchNMSPushs", Constants.PUSHB_INTERFACE_GETMSGNOTIFY);
		assertTrue(Constants.PRIVATE_CATCHE_DIR.endsWith(File.separator));
		assertEquals(Constants.PRIVATE_CATCHE_DIR + "snscRecord" + File.separator, Constants.CATCHE_RECORD);
		// Both are read once, when the first test's app loads Constants.
		assertTrue(Constants.SDCARD.contains("external"));
		assertEquals(Constants.SDCARD + "/F3/ec690026v25/", Constants.TT_ROOT);
	}

	@Test
	public void serversComeFromPreferencesOrDefaultAndAreCached() {
		PreferencesManager preferences = new PreferencesManager(app);
		// Clearing the cached field forces a fresh lookup; with no server stored, the ClientConfig
		// default comes back.
		Constants.MODULE_INTERFACE_SERVER = "";
		assertEquals(ClientConfig.ModuleServer, Constants.getModuleInterfaceServer(app));
		Constants.MODULE_INTERFACE_SERVER = "";
		// A stored module server is returned exactly as given, scheme included.
		preferences.setHttpMainServer("http://127.0.0.1:8090");
		assertEquals("http://127.0.0.1:8090", Constants.getModuleInterfaceServer(app));

		Constants.MAIN_INTERFACE_SERVER = "";
		assertEquals(ClientConfig.Global_ServerDomain, Constants.getCentralInterfaceServer(app));
		Constants.MAIN_INTERFACE_SERVER = "";
		preferences.setCentralServer("127.0.0.1:8091");
		assertEquals("http://127.0.0.1:8091", Constants.getCentralInterfaceServer(app));
		// Changing the preference now has no effect, because the first lookup stays cached in
		// MAIN_INTERFACE_SERVER until that field is cleared.
		preferences.setCentralServer("127.0.0.1:8092");
		assertEquals("http://127.0.0.1:8091", Constants.getCentralInterfaceServer(app));
	}

	@Test
	public void initValueReadsIdentityAndUdpSettings() {
		PreferencesManager preferences = new PreferencesManager(app);
		preferences.setUserId("13800000000");
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
		// These values are captured before InitValue so the test can show that the first call
		// leaves the UDP fields unchanged while no UDP server is stored.
		String server = Constants.TT_UDP_SERVER;
		String cmcc = Constants.REGIST_SEND_MESSAGE_PHONENUM_CMCC;
		Constants.InitValue(app);
		assertEquals("13800000000", Constants.userId);
		assertEquals("device-1", Constants.imei);
		assertEquals(server, Constants.TT_UDP_SERVER);
		assertEquals(cmcc, Constants.REGIST_SEND_MESSAGE_PHONENUM_CMCC);

		// Once these values are stored, InitValue copies the server, the port and all three
		// numbers; the telecom number ends up in the NOTCMCC field.
		preferences.setUDPMainServer("127.0.0.1", 9000, "1065001", "1069002", "1069003");
		Constants.InitValue(app);
		assertEquals("127.0.0.1", Constants.TT_UDP_SERVER);
		assertEquals(9000, Constants.TT_UDP_PORT);
		assertEquals("1065001", Constants.REGIST_SEND_MESSAGE_PHONENUM_CMCC);
		assertEquals("1069002", Constants.REGIST_SEND_MESSAGE_PHONENUM_UNICOM);
		assertEquals("1069003", Constants.REGIST_SEND_MESSAGE_PHONENUM_NOTCMCC);
	}

	@Test
	public void updateMarksAreKeptPerActivityAndModule() {
		InboxListUI list = Robolectric.buildActivity(InboxListUI.class).get();
		// Marks are keyed by activity and module id: setting 7 on InboxListUI leaves 8 unmarked,
		// and leaves InboxMenuUI unmarked as well.
		assertFalse(Constants.hasUpdate(list, 7));
		Constants.setUpdateStats(list, "7");
		assertTrue(Constants.hasUpdate(list, 7));
		assertFalse(Constants.hasUpdate(list, 8));
		assertFalse(Constants.hasUpdate(Robolectric.buildActivity(InboxMenuUI.class).get(), 7));
	}

	@Test
	public void csaUrlTakesFirstParameterAsModuleType() {
		// The expected URL carries only the first of the two numbers, 12, as ModuleType.
		assertEquals(Constants.domainUrl + "Csa/sendmessage?ModuleType=12",
				Constants.GetCsaUrl(Constants.CSA_SEND_MESSAGE, 12, 13));
	}
}
