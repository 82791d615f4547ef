/*
 * Exercises a Website380935 page, and all four pages where a rule must hold for each, by building
 * real activities and inspecting the WebView through its shadow. It covers content loading,
 * saved-state restore, the refresh spinner, back handling, link and download routing and the
 * shared action bar items.
 */
package com.mivorio.dev626920.app604466;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.actionbarsherlock.internal.view.menu.MenuBuilder;
import com.actionbarsherlock.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WebsitePageTest {

	private static final String PAGE_EXTRA = "com.mivorio.dev626920.app604466.NAVIGATION_PAGE";

	/**
	 * A raw Class array, so the loops below can iterate it as Class<? extends Activity> without a
	 * generic array.
	 */
	private static final Class[] PAGES = {
			Website380935.class, Website380936.class, Website380938.class, Website380939.class };

	private static ShadowWebView web(Website380935 page) {
		return shadowOf(page.webView);
	}

	/**
	 * setup takes the page through create, start, post-create, resume and visible, just as a
	 * launch would.
	 */
	private static Website380935 open(Intent intent) {
		return Robolectric.buildActivity(Website380935.class, intent).setup().get();
	}

	@Test
	public void eachPageLoadsItsOwnContent() {
		for (Class<? extends Activity> type : PAGES) {
			Activity page = Robolectric.buildActivity(type).setup().get();
			assertEquals("file:///android_asset/" + type.getSimpleName() + "/index.html",
					shadowOf((android.webkit.WebView) page.findViewById(R.id.webView1)).getLastLoadedUrl());
		}
	}

	@Test
	public void actionBarShowsTheGridIconAndTheAppColour() {
		Website380935 page = open(null);
		ImageView home = (ImageView) page.getWindow().getDecorView().findViewById(android.R.id.home);
		assertEquals(R.drawable.button_grid, shadowOf(home.getDrawable()).getCreatedFromResId());

		// The bar container is found by the platform's own id name, and its mBackground field is
		// read reflectively to get the drawable that applyActionBarTheme set.
		int container = page.getResources().getIdentifier("action_bar_container", "id", "android");
		Object background = ReflectionHelpers.getField(page.getWindow().getDecorView().findViewById(container), "mBackground");
		assertEquals(page.getResources().getColor(R.drawable.actionbar_background), ((ColorDrawable) background).getColor());
	}

	@Test
	public void aNavigationPageWinsOverSavedStateAndAnEmptyOneFallsThrough() {
		ActivityController<Website380935> controller = Robolectric.buildActivity(Website380935.class,
				new Intent().putExtra(PAGE_EXTRA, "/x.html")).setup();
		// recreate hands the saved state back, yet the extra still decides the URL.
		controller.recreate();
		assertEquals("file:///android_asset/Website380935/x.html", web(controller.get()).getLastLoadedUrl());

		// An empty extra counts as absent, so the default index.html loads.
		assertEquals("file:///android_asset/Website380935/index.html",
				web(open(new Intent().putExtra(PAGE_EXTRA, ""))).getLastLoadedUrl());
	}

	@Test
	public void recreateRestoresTheSavedPageInsteadOfLoading() {
		ActivityController<Website380935> controller = Robolectric.buildActivity(Website380935.class).setup();
		// This puts x.html in the history without the page loading it, so only a restore from
		// saved state can make it current.
		web(controller.get()).pushEntryToHistory("file:///android_asset/Website380935/x.html");
		controller.recreate();
		assertEquals("file:///android_asset/Website380935/x.html", controller.get().webView.getUrl());
	}

	@Test
	public void refreshReloadsThePage() {
		Website380935 page = open(null);
		shadowOf(page).clickMenuItem(R.id.refresh);
		assertEquals(1, web(page).getReloadInvocations());
	}

	@Test
	public void progressSwapsTheRefreshItemForTheSpinner() {
		Website380935 page = open(null);
		MenuBuilder menu = new MenuBuilder(page);
		// The menu is built before loading starts, so the item must be swapped in place when
		// progress arrives.
		page.onCreateOptionsMenu(menu);

		web(page).getWebChromeClient().onProgressChanged(page.webView, 40);
		assertTrue(menu.findItem(R.id.refresh).getActionView() instanceof ProgressBar);

		MenuBuilder builtWhileLoading = new MenuBuilder(page);
		// A menu built while progressShowing is true must already carry the spinner.
		page.onCreateOptionsMenu(builtWhileLoading);
		assertTrue(builtWhileLoading.findItem(R.id.refresh).getActionView() instanceof ProgressBar);

		web(page).getWebChromeClient().onProgressChanged(page.webView, 100);
		// At 100 the spinner is removed and the refresh item shows its own view again.
		assertNull(builtWhileLoading.findItem(R.id.refresh).getActionView());
		assertFalse(page.progressShowing);
	}

	private static void pressBack(Activity page) {
		// Both halves are sent because the back key is acted on at key up, after its down was
		// tracked.
		page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void backWalksTheHistoryBeforeClosing() {
		final List<ActivityLifecycleHelper.Event> heard = new ArrayList<ActivityLifecycleHelper.Event>();
		ActivityLifecycleHelper.addListener(new ActivityLifecycleHelper.Listener() {
			@Override
			public void onLifecycleEvent(Activity activity, ActivityLifecycleHelper.Event event) {
				heard.add(event);
			}
		});
		Website380935 page = open(null);
		// Two entries make canGoBack true on the first press only.
		web(page).pushEntryToHistory("file:///android_asset/Website380935/index.html");
		web(page).pushEntryToHistory("file:///android_asset/Website380935/x.html");

		pressBack(page);
		// The first press goes back in the WebView and keeps the page open without reporting
		// BACK_PRESSED.
		assertEquals(1, web(page).getGoBackInvocations());
		assertFalse(heard.contains(ActivityLifecycleHelper.Event.BACK_PRESSED));
		assertFalse(page.isFinishing());

		pressBack(page);
		// With no history left the count stays at 1; the page reports BACK_PRESSED and finishes.
		assertEquals(1, web(page).getGoBackInvocations());
		assertTrue(heard.contains(ActivityLifecycleHelper.Event.BACK_PRESSED));
		assertTrue(page.isFinishing());
	}

	@Test
	public void onlyWebLinksStayInTheWebView() {
		Website380935 page = open(null);
		// Returning false means the WebView loads https and file links itself, and no activity is
		// started for them.
		assertFalse(web(page).getWebViewClient().shouldOverrideUrlLoading(page.webView, "https://example.org/"));
		assertFalse(web(page).getWebViewClient().shouldOverrideUrlLoading(page.webView, "file:///android_asset/a.html"));
		assertNull(shadowOf(page).getNextStartedActivity());

		// mailto is another scheme, so it is handed out as ACTION_VIEW with the URL unchanged as
		// its data.
		assertTrue(web(page).getWebViewClient().shouldOverrideUrlLoading(page.webView, "mailto:someone@example.org"));
		Intent intent = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("mailto:someone@example.org", intent.getDataString());
	}

	@Test
	public void aDownloadGoesToTheSystem() {
		Website380935 page = open(null);
		// Only the URL matters; the agent, the content disposition, the MIME type and the length
		// of 10 are ignored.
		web(page).getDownloadListener().onDownloadStart("https://example.org/a.zip", "agent", "", "application/zip", 10);
		Intent intent = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://example.org/a.zip", intent.getDataString());
	}

	@Test
	public void homeBringsBackNavigation() {
		Website380935 page = open(null);
		shadowOf(page).clickMenuItem(android.R.id.home);
		Intent intent = shadowOf(page).getNextStartedActivity();
		assertEquals(Navigation.class.getName(), intent.getComponent().getClassName());
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
	}

	@Test
	public void aboutShowsTheAppNameAndVersion() {
		Website380935 page = open(null);
		shadowOf(page).clickMenuItem(R.id.about);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// "Websites" is app_name and "1.0" is the versionName that the package manager reports for
		// this build.
		assertEquals("Websites", shadowOf(dialog).getTitle().toString());
		assertEquals("1.0", shadowOf(dialog).getMessage().toString());
	}

	@Test
	public void eachPageSavesItsWindowStateWithTheWebView() {
		for (Class<? extends Activity> type : PAGES) {
			Bundle state = new Bundle();
			Robolectric.buildActivity(type).setup().saveInstanceState(state);
			// android:viewHierarchyState is where Activity.onSaveInstanceState puts the window's
			// view state, so each page must call through to it.
			assertTrue(type.getSimpleName(), state.containsKey("android:viewHierarchyState"));
		}
	}

	@Test
	public void anUnknownItemIsLeftUnhandled() {
		Website380935 page = open(null);
		// Id 12345 matches no shared item, so the page must return false and start nothing.
		MenuItem item = new MenuBuilder(page).add(0, 12345, 0, "other");
		assertFalse(page.onOptionsItemSelected(item));
		assertNull(shadowOf(page).getNextStartedActivity());
	}
}
