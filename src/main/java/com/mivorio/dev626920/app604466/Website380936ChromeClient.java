/*
 * Forwards WebView load progress to Website380936: any value under 100, such as 40, sets
 * progressShowing and calls showProgress; 100 clears the flag and calls hideProgress.
 */
package com.mivorio.dev626920.app604466;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** Shows Website380936's progress spinner while a page loads. */
class Website380936ChromeClient extends WebChromeClient {

	private final Website380936 page;

	Website380936ChromeClient(Website380936 page, byte unused) {
		this.page = page;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		page.progressShowing = newProgress < 100;
		if (page.progressShowing) {
			page.showProgress();
		} else {
			page.hideProgress();
		}
	}
}
