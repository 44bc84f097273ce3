/*
 * Robolectric tests of the InboxMenuUI popup. The iconview extra sets the view-change label and
 * whether the delete button and its divider are shown. Each button finishes the menu with
 * RESULT_OK and its own menu_item code, and a touch closes the menu.
 */
package com.evdazo.f3.android.module.pushcentre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.evdazo.f3.ec690026.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InboxMenuUITest {

	/**
	 * Builds the menu with the given iconview level and runs it through setup, which brings it to
	 * the resumed state.
	 */
	private static InboxMenuUI open(int level) {
		Intent intent = new Intent(PushCentreTesting.app(), InboxMenuUI.class).putExtra("iconview", level);
		return Robolectric.buildActivity(InboxMenuUI.class, intent).setup().get();
	}

	@Test
	public void levelSetsLabelAndVisibility() {
		InboxMenuUI grid = open(0);
		assertEquals("分类", ((TextView) grid.findViewById(R.id.inbox_menu_changeview_txt)).getText().toString());
		assertEquals(View.VISIBLE, grid.findViewById(R.id.view_line).getVisibility());
		assertEquals(View.VISIBLE, grid.findViewById(R.id.inbox_menu_delete).getVisibility());

		InboxMenuUI list = open(1);
		assertEquals("列表", ((TextView) list.findViewById(R.id.inbox_menu_changeview_txt)).getText().toString());
		assertEquals(View.GONE, list.findViewById(R.id.view_line).getVisibility());
		assertEquals(View.GONE, list.findViewById(R.id.inbox_menu_delete).getVisibility());
	}

	@Test
	public void eachButtonReturnsItsItemAndTouchCloses() {
		// Pairs of button id and the menu_item that button must return: refresh 9, view change 4,
		// delete 5.
		int[][] buttons = { { R.id.inbox_menu_refresh, 9 }, { R.id.inbox_menu_viewchange, 4 }, { R.id.inbox_menu_delete, 5 } };
		for (int[] button : buttons) {
			// A fresh menu for each button, since every click finishes the activity.
			InboxMenuUI menu = open(0);
			menu.findViewById(button[0]).performClick();
			assertTrue(menu.isFinishing());
			assertEquals(Activity.RESULT_OK, shadowOf(menu).getResultCode());
			assertEquals(button[1], shadowOf(menu).getResultIntent().getIntExtra("menu_item", 0));
		}
		InboxMenuUI menu = open(1);
		// A down event at (5, 5) is expected to finish the menu.
		menu.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
		assertTrue(menu.isFinishing());
	}
}
