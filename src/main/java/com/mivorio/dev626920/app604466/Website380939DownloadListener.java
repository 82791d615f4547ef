/*
 * Binds PageDownloadListener to Website380939 pages, adding no behaviour of its own.
 */
package com.mivorio.dev626920.app604466;

/** The downloads of Website380939; see PageDownloadListener. */
class Website380939DownloadListener extends PageDownloadListener {

	Website380939DownloadListener(Website380939 page) {
		super(page);
	}
}
