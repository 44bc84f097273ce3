/*
 * Pop-up menu opened by InboxIconUI for a result. The iconview extra sets the view-switch label
 * and whether the delete button shows. Each button returns RESULT_OK with a menu_item code added
 * to the launching intent: 9 refresh, 4 view switch, 5 delete. A touch no view consumes closes it
 * with no result.
 */
package com.evdazo.f3.android.module.pushcentre;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.evdazo.f3.android.corea.manager.Constants;
import com.evdazo.f3.android.corea.ui.UI;
import com.evdazo.f3.ec690026.android.R;

public class InboxMenuUI extends UI {

	View btnFresh;
	View btnViewChange;
	View btnDelete;
	View viewLine;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.module_pushcentre_inbox_menus);
		btnFresh = findViewById(R.id.inbox_menu_refresh);
		btnFresh.setOnClickListener(this);

		btnViewChange = findViewById(R.id.inbox_menu_viewchange);
		btnViewChange.setOnClickListener(this);
		
		viewLine = findViewById(R.id.view_line);
		
		btnDelete = findViewById(R.id.inbox_menu_delete);
		btnDelete.setOnClickListener(this);

		TextView tv = findViewById(R.id.inbox_menu_changeview_txt);
		// A missing extra reads as LIST_VIEW_TYPE_LIST. The switch button then shows the first
		// label, and the divider and delete button are made visible.
		int viewType = getIntent().getIntExtra("iconview", Constants.LIST_VIEW_TYPE_LIST);
		if (viewType == Constants.LIST_VIEW_TYPE_LIST) {
			tv.setText("分类");
			viewLine.setVisibility(View.VISIBLE);
			btnDelete.setVisibility(View.VISIBLE);
		} else {
			tv.setText("列表");
		}

		super.onCreate(savedInstanceState);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Consumes the touch; finishing without setResult reports RESULT_CANCELED to InboxIconUI.
		finish();
		return true;
	}

	@Override
	public void onClick(View v) {
		// Reuses the launching intent, so the returned data still carries the iconview extra.
		Intent intent = getIntent();
		Bundle data = new Bundle();
		switch (v.getId()) {
		case R.id.inbox_menu_refresh:
			data.putInt("menu_item", 9);
			intent.putExtras(data);
			setResult(RESULT_OK, intent);
			finish();
			break;
		case R.id.inbox_menu_viewchange:
			data.putInt("menu_item", 4);
			intent.putExtras(data);
			setResult(RESULT_OK, intent);
			finish();
			break;
		case R.id.inbox_menu_delete:
			data.putInt("menu_item", 5);
			intent.putExtras(data);
			setResult(RESULT_OK, intent);
			finish();
			break;
		default:
			break;
		}
		super.onClick(v);
	}
}
