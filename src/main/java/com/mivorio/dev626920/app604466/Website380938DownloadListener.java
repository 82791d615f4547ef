/*
 * Binds PageDownloadListener to Website380938 pages, adding no behaviour of its own.
 */
package com.mivorio.dev626920.app604466;

/** The downloads of Website380938; see PageDownloadListener. */
class Website380938DownloadListener extends PageDownloadListener {

	Website380938DownloadListener(Website380938 page) {
		super(page);
	}
}
