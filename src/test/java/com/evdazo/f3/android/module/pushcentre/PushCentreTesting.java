package com.evdazo.f3.android.module.pushcentre;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.view.ContextMenu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.evdazo.f3.android.corea.manager.Constants;
import com.evdazo.f3.android.util.DataBaseHelper;
import com.evdazo.f3.android.util.PreferencesManager;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.PushBServer;

/** Starts the PushB stand-in, opens the inbox as the launcher does, and reads what it shows. */
final class PushCentreTesting {
	static Path data;

	private PushCentreTesting() {
	}

	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/** The stand-in on a free port of 127.0.0.1, serving these data lines, with the user signed in as msisdn. */
	static HttpServer startServer(String msisdn, String... lines) throws IOException {
		data = Files.createTempFile("pushb", ".txt");
		Files.write(data, Arrays.asList(lines));
		HttpServer server = PushBServer.start(0, data);
		PreferencesManager preferences = new PreferencesManager(app());
		preferences.setHttpMainServer("127.0.0.1:" + server.getAddress().getPort());
		preferences.setUserId(msisdn);
		Constants.MODULE_INTERFACE_SERVER = "";
		return server;
	}

	static InboxIconUI openInbox(String... extras) {
		Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
		for (String extra : extras) {
			intent.putExtra(extra, "1");
		}
		InboxIconUI ui = Robolectric.buildActivity(InboxIconUI.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		return ui;
	}

	/** Selects a context menu item on the grid's category at position, as a long press does. */
	static void contextItem(InboxIconUI ui, int itemId, int position) {
		ui.onContextItemSelected(new RoboMenuItem(itemId) {
			@Override
			public ContextMenu.ContextMenuInfo getMenuInfo() {
				return new AdapterView.AdapterContextMenuInfo(ui.mGrid, position, position);
			}
		});
	}

	/** Runs the main looper until condition holds, for at most 10 s. */
	static void waitUntil(BooleanSupplier condition) throws InterruptedException {
		long deadline = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(20);
		}
		assertTrue("timed out", condition.getAsBoolean());
	}

	static void sql(String sql, Object... args) {
		DataBaseHelper db = new DataBaseHelper(app());
		db.getWritableDatabase().execSQL(sql, args);
		db.close();
	}

	static long count(String sql, String... args) {
		DataBaseHelper db = new DataBaseHelper(app());
		try {
			return DatabaseUtils.longForQuery(db.getReadableDatabase(), sql, args);
		} finally {
			db.close();
		}
	}

	/** The texts the inbox grid shows, one per category. */
	static List<String> grid(InboxIconUI ui) {
		List<String> texts = new ArrayList<String>();
		for (int i = 0; i < ui.mGrid.getAdapter().getCount(); i++) {
			View view = ui.mGrid.getAdapter().getView(i, null, ui.mGrid);
			texts.add(((TextView) view).getText().toString());
		}
		return texts;
	}
}
