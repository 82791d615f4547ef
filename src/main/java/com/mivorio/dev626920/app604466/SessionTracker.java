/*
 * START stores the page's elapsed-realtime clock; STOP turns it into a session length, raises the
 * stored count and logs both. For example, START at 5000 ms and STOP at 8200 ms log a 3200 ms
 * session and raise the count from 0 to 1.
 */
package com.mivorio.dev626920.app604466;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Records each page's sessions: a session runs from the page's start to its stop. The count of
 * sessions per page is kept in the SharedPreferences "sessions" under the page's class name.
 */
public final class SessionTracker implements ActivityLifecycleHelper.Listener {

	private static final String TAG = "SessionTracker";

	private static SessionTracker tracker;

	/**
	 * Keyed by class name, so two live instances of one page share a slot and the later START
	 * wins.
	 */
	private final Map<String, Long> startTimes = new HashMap<String, Long>();

	private SessionTracker() {
	}

	/** Adds the one tracker as a lifecycle listener, the first time only. */
	public static void track(Activity activity) {
		if (tracker == null) {
			tracker = new SessionTracker();
			ActivityLifecycleHelper.addListener(tracker);
		}
	}

	@Override
	public void onLifecycleEvent(Activity activity, ActivityLifecycleHelper.Event event) {
		String page = activity.getClass().getName();
		if (event == ActivityLifecycleHelper.Event.START) {
			startTimes.put(page, SystemClock.elapsedRealtime());
		} else if (event == ActivityLifecycleHelper.Event.STOP && startTimes.containsKey(page)) {
			long length = SystemClock.elapsedRealtime() - startTimes.remove(page);
			SharedPreferences sessions = activity.getSharedPreferences("sessions", Context.MODE_PRIVATE);
			int count = sessions.getInt(page, 0) + 1;
			// commit writes synchronously, so the new count can be read straight after.
			sessions.edit().putInt(page, count).commit();
			Log.i(TAG, page + " session " + count + " ended after " + length + " ms");
		}
	}
}
