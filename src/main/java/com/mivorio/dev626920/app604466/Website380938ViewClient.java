/*
 * Ties the shared link rules to Website380938, overriding nothing from PageViewClient.
 */
package com.mivorio.dev626920.app604466;

/** The links of Website380938; see PageViewClient. */
class Website380938ViewClient extends PageViewClient {

	Website380938ViewClient(Website380938 page, byte unused) {
		super(page);
	}
}
