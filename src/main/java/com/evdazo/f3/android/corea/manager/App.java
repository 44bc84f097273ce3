package com.evdazo.f3.android.corea.manager;

import android.app.Application;
import android.content.Context;

public class App extends Application {
	// Constants reads this when it loads, so it is set before anything else runs.
	public static Context CONTEXT;

	private int notify_State;

	@Override
	public void onCreate() {
		CONTEXT = this;
		super.onCreate();
		Constants.InitValue(this);
	}

	public void setNotify_State(int notify_State) {
		this.notify_State = notify_State;
	}
}
