/*
 * Creates the one app-wide UserPreferences instance when the process starts and holds static
 * constants and ad-id lists shared with other classes.
 */
package com.zenverel.utils;

import android.app.Application;

import java.util.List;

public class MyApplication extends Application {
	
	/**
	 * Null until onCreate runs; every static helper that saves or reads preferences depends on it.
	 */
	public static UserPreferences preferences;
	
	
	public static final int MSG_COLOR_START = 2;
	public static final int MSG_COLOR_STOP = 3;

	public static final String MESSENGER_INTENT_KEY
	        = "com.zenverel.MESSENGER_INTENT_KEY";

	public static final String WORK_DURATION_KEY =
	        "com.zenverel.WORK_DURATION_KEY";
	
	public static List<String> listBanner;
	public static List<String> listFullScreen;
	public static List<String> listVideo;
	
	@Override
	public void onCreate() {
		super.onCreate();
		preferences = new UserPreferences(getApplicationContext());	
	}
	
	

}
