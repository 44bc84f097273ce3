/*
 * Drives the inbox activity under Robolectric against a local PushB server, checking category
 * sync, message fetching, blocking and reopening categories, and opening from a push. Each test
 * calls startServer, which writes DATA to a temp file and points the app's preferences at the
 * server. The server rereads that file on every request, so appending to PushCentreTesting.data
 * changes its next answer. Tests poll with waitUntil, which idles the main looper until background
 * results show, and tearDown stops each test's server.
 */
package com.evdazo.f3.android.module.pushcentre;

import static com.evdazo.f3.android.module.pushcentre.PushCentreTesting.app;
import static com.evdazo.f3.android.module.pushcentre.PushCentreTesting.contextItem;
import static com.evdazo.f3.android.module.pushcentre.PushCentreTesting.count;
import static com.evdazo.f3.android.module.pushcentre.PushCentreTesting.grid;
import static com.evdazo.f3.android.module.pushcentre.PushCentreTesting.openInbox;
import static com.evdazo.f3.android.module.pushcentre.PushCentreTesting.startServer;
import static com.evdazo.f3.android.module.pushcentre.PushCentreTesting.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

/** The inbox against the PushB stand-in on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class PushBServerJobsTest {
	private static final String ME = "13800000000";
	/**
	 * Two categories, one message for ME in each, and one message for another msisdn that the
	 * server never returns, so each category starts at (1).
	 */
	private static final String[] DATA = { "type\t1\t公司新闻", "type\t2\t促销活动",
			"msg\t1001\t1\t" + ME + "\t新品发布\t周五发布", "msg\t1002\t2\t" + ME + "\t优惠\t八折",
			"msg\t1003\t2\t13900000000\t别人的\t不该收到" };
	private HttpServer server;

	@After
	public void tearDown() {
		server.stop(0);
	}

	/** Refresh from the title bar's menu. */
	private static void refresh(InboxIconUI ui) {
		ui.tbGetButtonRight().performClick();
		Intent menu = shadowOf(ui).getNextStartedActivityForResult().intent;
		// The menu button starts a menu activity for a result; answering it with menu_item 9 makes
		// the inbox refresh.
		shadowOf(ui).receiveResult(menu, Activity.RESULT_OK, new Intent().putExtra("menu_item", 9));
	}

	/** Chooses a context menu item on the category at position and confirms it. */
	private static void confirmContextItem(InboxIconUI ui, int itemId, int position) {
		contextItem(ui, itemId, position);
		// contextItem only raises a confirm dialog; nothing is sent until the positive button is
		// clicked.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
	}

	@Test
	public void openingInboxSyncsCategories() throws Exception {
		server = startServer(ME, DATA);
		InboxIconUI ui = openInbox();
		waitUntil(() -> grid(ui).size() == 2);
		// Two grid cells after SyncMsgType answers, matching the two rows stored in t_msg_type.
		assertEquals(2, count("SELECT COUNT(*) FROM t_msg_type"));
	}

	@Test
	public void refreshStoresNewMessagesOnce() throws Exception {
		server = startServer(ME, DATA);
		InboxIconUI ui = openInbox();
		waitUntil(() -> grid(ui).equals(Arrays.asList("公司新闻 (1)", "促销活动 (1)")));

		Files.write(PushCentreTesting.data, Arrays.asList("msg\t1004\t1\t" + ME + "\t年会\t下月"), StandardOpenOption.APPEND);
		// The appended message 1004 is served at this refresh because the file is reread.
		refresh(ui);
		waitUntil(() -> grid(ui).get(0).equals("公司新闻 (2)"));
		// The server records each delivered message per msisdn, so this second refresh returns
		// nothing. t_msg stays at 3 (1001, 1002, 1004) and 1004 is stored once.
		refresh(ui);
		waitUntil(() -> count("SELECT COUNT(*) FROM t_msg") == 3);
		assertEquals(1, count("SELECT COUNT(*) FROM t_msg WHERE msg_id = '1004'"));
	}

	@Test
	public void nothingIsRequestedWithoutMsisdn() throws Exception {
		server = startServer("", DATA);
		AtomicInteger fetches = new AtomicInteger();
		// This handler is the longer path match, so it takes SearchNMSPushs from the /PushB/
		// handler and counts any request that reaches it.
		server.createContext("/PushB/SearchNMSPushs", exchange -> {
			fetches.incrementAndGet();
			exchange.sendResponseHeaders(500, -1);
		});
		InboxIconUI ui = openInbox();
		refresh(ui);
		// Gives a background request time to arrive before the count is checked.
		Thread.sleep(500);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, fetches.get());
	}

	@Test
	public void blockIsSentStoredAndStopsDelivery() throws Exception {
		server = startServer(ME, DATA);
		InboxIconUI ui = openInbox();
		waitUntil(() -> grid(ui).size() == 2);
		// Cancel in the confirm dialog leaves the category as it was.
		contextItem(ui, 1, 1);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		assertEquals(0, ((TTMessageType) ui.mGrid.getAdapter().getItem(1)).getStatus());
		confirmContextItem(ui, 1, 1);
		waitUntil(() -> "操作成功！".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(1, count("SELECT status FROM t_msg_type WHERE type_id = 2"));

		// Message 1005 is in the blocked category, so the server skips it. It is not marked
		// delivered either, which lets it arrive after the category reopens.
		Files.write(PushCentreTesting.data, Arrays.asList("msg\t1005\t2\t" + ME + "\t新优惠\t七折"), StandardOpenOption.APPEND);
		refresh(ui);
		waitUntil(() -> count("SELECT COUNT(*) FROM t_msg WHERE msg_id = '1005'") == 0
				&& grid(ui).get(1).equals("促销活动 (1)"));

		// Open again: Action 0, status 0, and the held message arrives at the next refresh.
		waitUntil(() -> ((TTMessageType) ui.mGrid.getAdapter().getItem(1)).getStatus() == 1);
		// Item 2 reopens the category and sends Action 0.
		confirmContextItem(ui, 2, 1);
		waitUntil(() -> count("SELECT status FROM t_msg_type WHERE type_id = 2") == 0);
		refresh(ui);
		waitUntil(() -> grid(ui).get(1).equals("促销活动 (2)"));
	}

	@Test
	public void failedBlockFlipsStatusBack() throws Exception {
		server = startServer(ME, DATA);
		InboxIconUI ui = openInbox();
		waitUntil(() -> grid(ui).size() == 2);
		// The server refuses a category it does not know.
		Files.write(PushCentreTesting.data, Arrays.asList("type\t3\t系统通知"));
		// Clearing earlier toasts stops an old message from satisfying the wait below.
		ShadowToast.reset();
		confirmContextItem(ui, 1, 0);
		waitUntil(() -> "同步服务器失败！".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(0, ((TTMessageType) ui.mGrid.getAdapter().getItem(0)).getStatus());
		assertEquals(0, count("SELECT status FROM t_msg_type WHERE type_id = 1"));

		// The server is down.
		server.stop(0);
		ShadowToast.reset();
		confirmContextItem(ui, 1, 1);
		waitUntil(() -> "同步服务器失败！".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(0, ((TTMessageType) ui.mGrid.getAdapter().getItem(1)).getStatus());
		assertEquals(0, count("SELECT status FROM t_msg_type WHERE type_id = 2"));
	}

	@Test
	public void openedFromPushFetchesAtOnceAndClosesToHome() throws Exception {
		server = startServer(ME, DATA);
		Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName())
				.putExtra("key_message", "1");
		// key_message marks a launch from a push. Only create() runs, so the activity is not
		// started or resumed.
		InboxIconUI ui = Robolectric.buildActivity(InboxIconUI.class, intent).create().get();
		// Before init runs (10 ms later on the main looper), the messages are already fetched.
		long deadline = System.currentTimeMillis() + 10000;
		// The main looper is never idled here, so both messages must be stored without the delayed
		// init running.
		while (count("SELECT COUNT(*) FROM t_msg") < 2 && System.currentTimeMillis() < deadline) {
			Thread.sleep(20);
		}
		assertEquals(2, count("SELECT COUNT(*) FROM t_msg"));
		ui.finish();
		// Finishing an activity opened from a push starts the launcher's inbox activity again.
		Intent home = shadowOf(ui).getNextStartedActivity();
		assertEquals(InboxIconUI.class.getName(), home.getComponent().getClassName());
	}
}
