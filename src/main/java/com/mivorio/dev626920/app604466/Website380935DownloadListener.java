/*
 * Binds PageDownloadListener to Website380935 pages, adding no behaviour of its own.
 */
package com.mivorio.dev626920.app604466;

/** The downloads of Website380935; see PageDownloadListener. */
class Website380935DownloadListener extends PageDownloadListener {

	Website380935DownloadListener(Website380935 page) {
		super(page);
	}
}
