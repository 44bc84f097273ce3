/*
 * Base activity that keeps two views from the subclass's layout and offers helpers around them.
 * The helpers set a pressed and normal background on the title bar's right button, show or hide
 * the loading view, and build a progress dialog from a string resource.
 */
package com.evdazo.f3.android.corea.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.evdazo.f3.ec690026.android.R;

/**
 * Base screen. Subclasses set their layout before calling onCreate, which then finds the title
 * bar's right button and the loading view in it; layouts without them leave both null.
 */
public class UI extends Activity implements View.OnClickListener {
	private Button tbButtonRight;
	private View loadingView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs after the subclass's setContentView; without a layout these lookups return null,
		// and tbSetButtonRightImg, showLoading and hideLoading then throw a NullPointerException.
		tbButtonRight = findViewById(R.id.tb_button_right);
		loadingView = findViewById(R.id.loading_view);
	}

	public Button tbGetButtonRight() {
		return tbButtonRight;
	}

	public void tbSetButtonRightImg(int normalResId, int pressedResId) {
		StateListDrawable drawable = new StateListDrawable();
		// States are matched in the order they are added, so the pressed state must come first;
		// the empty state set added next matches every state and serves as the fallback.
		drawable.addState(new int[] { android.R.attr.state_pressed }, getResources().getDrawable(pressedResId));
		drawable.addState(new int[0], getResources().getDrawable(normalResId));
		tbButtonRight.setBackground(drawable);
	}

	public void showLoading() {
		loadingView.setVisibility(View.VISIBLE);
	}

	public void hideLoading() {
		loadingView.setVisibility(View.GONE);
	}

	public ProgressDialog onCreateDialogByResId(int resId, boolean cancelable) {
		ProgressDialog dialog = new ProgressDialog(this);
		dialog.setMessage(getText(resId));
		dialog.setCancelable(cancelable);
		return dialog;
	}

	/** 是否为任务的第一层界面 */
	public boolean isFirstLevel() {
		return isTaskRoot();
	}

	@Override
	public void onClick(View v) {
	}
}
