package com.norrano.wangou.util;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's local keys: first_start, first_splash, update_version_time. */
public class SessionPrefs {
	private static final String NAME = "session_prefs";
	private static SessionPrefs instance;
	private final SharedPreferences prefs;

	private SessionPrefs(Context context) {
		prefs = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
	}

	public static synchronized SessionPrefs getInstance(Context context) {
		if (instance == null) {
			instance = new SessionPrefs(context);
		}
		return instance;
	}

	public SharedPreferences getPrefs() {
		return prefs;
	}

	public void putValue(String key, boolean value) {
		prefs.edit().putBoolean(key, value).commit();
	}

	public void putValue(String key, int value) {
		prefs.edit().putInt(key, value).commit();
	}

	public void putValue(String key, String value) {
		prefs.edit().putString(key, value).commit();
	}
}
