/*
 * Shared base of the per-page download listeners; only the URL is used, and the user agent,
 * content disposition, MIME type and length are ignored.
 */
package com.mivorio.dev626920.app604466;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/** Hands a download to the system as a view of its URL. */
class PageDownloadListener implements DownloadListener {

	private final Activity page;

	PageDownloadListener(Activity page) {
		this.page = page;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
			long contentLength) {
		page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
