/*
 * Drives two pages through real lifecycle steps and checks what SessionTracker stored and logged
 * and what ActivityLifecycleHelper delivered, so it passes only if the pages report their own
 * lifecycle events and register the tracker.
 */
package com.mivorio.dev626920.app604466;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SessionTrackerTest {

	@Test
	public void eachPageCountsItsOwnSessions() {
		// Added before any page exists, so it records every event in order.
		final List<ActivityLifecycleHelper.Event> heard = new ArrayList<ActivityLifecycleHelper.Event>();
		ActivityLifecycleHelper.addListener(new ActivityLifecycleHelper.Listener() {
			@Override
			public void onLifecycleEvent(Activity activity, ActivityLifecycleHelper.Event event) {
				heard.add(event);
			}
		});
		ActivityController<Website380935> page = Robolectric.buildActivity(Website380935.class).create();
		page.start().resume().pause().stop();
		// restart gives Website380935 a second START and STOP, so its count reaches 2;
		// Website380936 then ends one session of its own.
		page.restart().resume().pause().stop().destroy();
		Robolectric.buildActivity(Website380936.class).create().start().stop();

		SharedPreferences sessions = RuntimeEnvironment.getApplication()
				.getSharedPreferences("sessions", Context.MODE_PRIVATE);
		assertEquals(2, sessions.getInt(Website380935.class.getName(), 0));
		assertEquals(1, sessions.getInt(Website380936.class.getName(), 0));
		// Three sessions in all give three log lines, and index 1 is Website380935's second
		// session.
		assertEquals(3, ShadowLog.getLogsForTag("SessionTracker").size());
		assertTrue(ShadowLog.getLogsForTag("SessionTracker").get(1).msg.matches(".*Website380935 session 2 ended after \\d+ ms"));

		assertEquals(Arrays.asList(ActivityLifecycleHelper.Event.START, ActivityLifecycleHelper.Event.RESUME,
				ActivityLifecycleHelper.Event.PAUSE, ActivityLifecycleHelper.Event.STOP), heard.subList(0, 4));
		// Events 0 to 3 come from the first visit and 4 to 7 from the second, so DESTROY lands at
		// index 8.
		assertEquals(ActivityLifecycleHelper.Event.DESTROY, heard.get(8));
		// The page must also pause and resume its WebView along with itself.
		assertTrue(shadowOf(page.get().webView).wasOnPauseCalled());
		assertTrue(shadowOf(page.get().webView).wasOnResumeCalled());
	}
}
