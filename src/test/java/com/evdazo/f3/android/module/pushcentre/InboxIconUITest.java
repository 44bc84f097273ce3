/*
 * Robolectric tests of the inbox grid screen, InboxIconUI, run against an HTTP server started for
 * each test and a seeded database. They cover grid rows with unread counts, opening a category's
 * list, clearing messages and marking them read through the context menu, the title-bar menu's
 * results, and redraws on broadcasts. Helpers come from PushCentreTesting. Background work is
 * awaited with waitUntil instead of being asserted at once.
 */
package com.evdazo.f3.android.module.pushcentre;

import static com.evdazo.f3.android.module.pushcentre.PushCentreTesting.app;
import static com.evdazo.f3.android.module.pushcentre.PushCentreTesting.contextItem;
import static com.evdazo.f3.android.module.pushcentre.PushCentreTesting.count;
import static com.evdazo.f3.android.module.pushcentre.PushCentreTesting.grid;
import static com.evdazo.f3.android.module.pushcentre.PushCentreTesting.openInbox;
import static com.evdazo.f3.android.module.pushcentre.PushCentreTesting.sql;
import static com.evdazo.f3.android.module.pushcentre.PushCentreTesting.startServer;
import static com.evdazo.f3.android.module.pushcentre.PushCentreTesting.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.evdazo.f3.android.util.PreferencesManager;
import com.evdazo.f3.ec690026.android.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.util.Arrays;

/** The inbox screen over local data: categories in t_msg_type, messages in t_msg. */
@RunWith(RobolectricTestRunner.class)
public class InboxIconUITest {
	private HttpServer server;

	@Before
	public void setUp() throws Exception {
		server = startServer("");
		// Seed data: category 1 has two messages with status 80, one of them locked, and category
		// 2 has one message with status 90, which the expected counts treat as read.
		sql("INSERT INTO t_msg_type (type_id, name, status) VALUES (1, '公司新闻', 0), (2, '促销活动', 0)");
		sql("INSERT INTO t_msg (msg_id, type_id, title, content, status, locked) VALUES "
				+ "('a', 1, '新品发布', '周五发布', 80, 0), ('b', 1, '年会', '下月举行', 80, 1), ('c', 2, '优惠', '八折', 90, 0)");
	}

	@After
	public void tearDown() {
		server.stop(0);
	}

	@Test
	public void gridShowsCategoriesWithUnreadCounts() throws Exception {
		InboxIconUI ui = openInbox();
		assertEquals(View.VISIBLE, ui.tbGetButtonRight().getVisibility());
		// The grid is checked only after the loading view is hidden, which the test takes as the
		// end of loading.
		waitUntil(() -> ui.findViewById(R.id.loading_view).getVisibility() == View.GONE);
		assertEquals(Arrays.asList("公司新闻 (2)", "促销活动 (0)"), grid(ui));
	}

	@Test
	public void tappingCategoryListsItsMessages() {
		InboxIconUI ui = openInbox();
		// Clicking position 0 is expected to start InboxListUI for the first category, 公司新闻.
		ui.mGrid.performItemClick(null, 0, 0);
		Intent started = shadowOf(ui).getNextStartedActivity();
		assertEquals(InboxListUI.class.getName(), started.getComponent().getClassName());
		ListView byType = listOf(Robolectric.buildActivity(InboxListUI.class, started).setup().get());
		assertEquals(2, byType.getAdapter().getCount());
		// Newest first: 'b' was inserted after 'a', so its row id is higher and it comes first in
		// id DESC order.
		assertEquals("年会\n下月举行", byType.getAdapter().getItem(0));
		// Without a msgType extra, the list shows all three messages.
		assertEquals(3, listOf(Robolectric.buildActivity(InboxListUI.class).setup().get()).getAdapter().getCount());
	}

	private static ListView listOf(Activity activity) {
		// InboxListUI sets a bare ListView as its content, so the list is the first child of
		// android.R.id.content.
		return (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void clearDeletesUnlockedMessagesOnly() throws Exception {
		InboxIconUI ui = openInbox();
		contextItem(ui, 3, 0);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitUntil(() -> "操作成功！".equals(ShadowToast.getTextOfLatestToast()));
		// After confirming, only the unlocked message in category 1 is expected to be gone; the
		// locked message and category 2 remain, so the grid count drops from 2 to 1.
		assertEquals(1, count("SELECT COUNT(*) FROM t_msg WHERE type_id = 1"));
		assertEquals(1, count("SELECT COUNT(*) FROM t_msg WHERE type_id = 1 AND locked = 1"));
		assertEquals(1, count("SELECT COUNT(*) FROM t_msg WHERE type_id = 2"));
		waitUntil(() -> grid(ui).get(0).equals("公司新闻 (1)"));
	}

	@Test
	public void markReadClearsUnreadCount() throws Exception {
		InboxIconUI ui = openInbox();
		contextItem(ui, 400, 0);
		// No row in category 1 has a status other than 90 any longer, so its grid count becomes 0.
		assertEquals(0, count("SELECT COUNT(*) FROM t_msg WHERE type_id = 1 AND status <> 90"));
		waitUntil(() -> grid(ui).equals(Arrays.asList("公司新闻 (0)", "促销活动 (0)")));
		assertEquals("操作成功！", ShadowToast.getTextOfLatestToast());

		// The same in the background task.
		ShadowToast.reset();
		// Category 2's only message is already read, yet success is still expected, because the
		// update still matches that row.
		ui.new SetMessageStatusTask().execute("2");
		waitUntil(() -> "操作成功！".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("操作成功！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void titleMenuRefreshesOrSwitchesToList() throws Exception {
		InboxIconUI ui = openInbox();
		ui.tbGetButtonRight().performClick();
		ShadowActivity.IntentForResult menu = shadowOf(ui).getNextStartedActivityForResult();
		assertEquals(InboxMenuUI.class.getName(), menu.intent.getComponent().getClassName());
		// The grid screen passes iconview 1 to the menu.
		assertEquals(1, menu.intent.getIntExtra("iconview", 0));
		shadowOf(app()).clearNextStartedActivities();

		shadowOf(ui).receiveResult(menu.intent, Activity.RESULT_OK, new Intent().putExtra("menu_item", 5));
		// Result 5 starts no activity.
		assertNull(shadowOf(app()).getNextStartedActivity());

		// Result 9 refreshes: with a signed-in user the new message is fetched.
		Files.write(PushCentreTesting.data, Arrays.asList("msg\t9\t2\t13800000000\t新\t内容"));
		new PreferencesManager(app()).setUserId("13800000000");
		shadowOf(ui).receiveResult(menu.intent, Activity.RESULT_OK, new Intent().putExtra("menu_item", 9));
		// The new message belongs to category 2, so that category's count goes from 0 to 1.
		waitUntil(() -> grid(ui).get(1).equals("促销活动 (1)"));

		shadowOf(ui).receiveResult(menu.intent, Activity.RESULT_OK, new Intent().putExtra("menu_item", 4));
		Intent list = shadowOf(app()).getNextStartedActivity();
		assertEquals(InboxListUI.class.getName(), list.getComponent().getClassName());
		// Result 4 opens the full list, with no msgType extra.
		assertNull(list.getSerializableExtra("msgType"));
	}

	@Test
	public void inboxBroadcastsRedrawGrid() throws Exception {
		InboxIconUI ui = openInbox();
		String[] actions = { "com.evdazo.tt.ec690026.pushb.refresh_inbox_list",
				"com.evdazo.tt.ec690026.android.braodcast_action_received_new_message",
				"com.evdazo.tt.ec690026.pushb.broadcast_get_msgtype_success",
				"com.evdazo.tt.ec690026.pushb.broadcast_refresh_icon" };
		for (int i = 0; i < actions.length; i++) {
			// Each round adds one category before sending one action, so the grid has to grow to
			// 3, 4, 5 and then 6 rows, which shows that every action triggers a reload.
			sql("INSERT INTO t_msg_type (type_id, name, status) VALUES (?, ?, 0)", 10 + i, "新分类" + i);
			app().sendBroadcast(new Intent(actions[i]));
			int expected = 3 + i;
			waitUntil(() -> ui.mGrid.getCount() == expected);
		}
		// With no categories left, the grid empties and the expected toast is 暂无数据.
		sql("DELETE FROM t_msg_type");
		app().sendBroadcast(new Intent(actions[0]));
		waitUntil(() -> ui.mGrid.getCount() == 0);
		assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
	}
}
