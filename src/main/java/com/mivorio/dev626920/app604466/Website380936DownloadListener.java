/*
 * Binds PageDownloadListener to Website380936 pages, adding no behaviour of its own.
 */
package com.mivorio.dev626920.app604466;

/** The downloads of Website380936; see PageDownloadListener. */
class Website380936DownloadListener extends PageDownloadListener {

	Website380936DownloadListener(Website380936 page) {
		super(page);
	}
}
