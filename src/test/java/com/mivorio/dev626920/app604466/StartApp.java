/*
 * Each activity is launched from the intent that names it, so the run follows the manifest and
 * Navigation rather than fixed classes; the cast to Navigation requires Navigation to be the
 * launcher.
 */
package com.mivorio.dev626920.app604466;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: Robolectric plays the host. It launches the manifest's launcher, prints the titles it
 * lists, taps the first and prints the URL that page loads. Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Activity launcher = launch(RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
		ListView list = ((Navigation) launcher).getListView();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			System.out.println(list.getAdapter().getItem(i));
		}
		shadowOf(list).performItemClick(0);
		// getNextStartedActivity returns the intent that Navigation passed to startActivity for
		// row 0.
		Activity page = launch(shadowOf(launcher).getNextStartedActivity());
		System.out.println(shadowOf((WebView) page.findViewById(R.id.webView1)).getLastLoadedUrl());
	}

	@SuppressWarnings("unchecked")
	private static Activity launch(Intent intent) throws ClassNotFoundException {
		// The component's class name is loaded by reflection so that any activity an intent names
		// can be built; the cast is unchecked, hence the suppression.
		Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}
}
