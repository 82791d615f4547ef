/*
 * Static helpers that each page calls from its own setup and menu code: resolveActionBarTheme
 * finds the background id once, applyActionBarTheme or updateActionBarTheme paints it onto the
 * bar, and handleMenuItem acts on the home icon and the About item.
 */
package com.mivorio.dev626920.app604466;

import android.app.Activity;
import android.content.Intent;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/** Styles the pages' action bar and handles the items that every page shares. */
public final class ActionBarHelper {

	private static ResourceFinder resourceFinder = new ResourceFinder();

	private ActionBarHelper() {
	}

	/** Returns the drawable id of the app's action bar background. */
	public static int resolveActionBarTheme(Activity activity) {
		// 0 comes back when no drawable has that name, and 0 is not an id that getDrawable can
		// load.
		return resourceFinder.findResource(activity, "actionbar_background");
	}

	public static void applyActionBarTheme(Activity activity, ActionBar actionBar, int theme) {
		actionBar.setBackgroundDrawable(activity.getResources().getDrawable(theme));
	}

	/** Sets the background again; the bar may be null. */
	public static void updateActionBarTheme(ActionBar actionBar, int theme) {
		if (actionBar != null) {
			actionBar.setBackgroundDrawable(actionBar.getThemedContext().getResources().getDrawable(theme));
		}
	}

	public static void applyActionBarStyle(ActionBar actionBar, boolean homeAsUp, int icon) {
		actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
		// This is enabled whatever homeAsUp is, so tapping the icon always reaches handleMenuItem
		// as android.R.id.home.
		actionBar.setHomeButtonEnabled(true);
		actionBar.setIcon(icon);
	}

	public static void inflateExtras(MenuInflater inflater, Menu menu) {
		inflater.inflate(R.menu.extras_menu, menu);
	}

	/** Home brings back Navigation and About shows dialog 0; any other item is left unhandled. */
	public static boolean handleMenuItem(Activity activity, MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				Intent intent = new Intent(activity, Navigation.class);
				// CLEAR_TOP brings back a Navigation already in the task and finishes the pages
				// above it, rather than stacking a new one.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				activity.startActivity(intent);
				return true;

			case R.id.about:
				// The first call builds dialog 0 through the activity's onCreateDialog; later
				// calls show that same dialog again.
				activity.showDialog(0);
				return true;

			default:
				return false;
		}
	}
}
