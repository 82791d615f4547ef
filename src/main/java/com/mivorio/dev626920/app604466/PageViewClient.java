/*
 * Shared base of the per-page WebView clients, deciding for each link whether the WebView or
 * another app opens it.
 */
package com.mivorio.dev626920.app604466;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Keeps http, https and file links in the page's WebView and hands any other scheme to the system. */
class PageViewClient extends WebViewClient {

	private final Activity page;

	PageViewClient(Activity page) {
		this.page = page;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		Uri uri = Uri.parse(url);
		String scheme = uri.getScheme();
		if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme) || "file".equalsIgnoreCase(scheme)) {
			// Returning false lets the WebView load the URL itself.
			return false;
		}
		// A null scheme fails all three checks, so a URL without one also goes out as ACTION_VIEW;
		// true then stops the WebView loading it.
		page.startActivity(new Intent(Intent.ACTION_VIEW, uri));
		return true;
	}
}
