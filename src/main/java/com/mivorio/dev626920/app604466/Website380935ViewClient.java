/*
 * Ties the shared link rules to Website380935, overriding nothing from PageViewClient.
 */
package com.mivorio.dev626920.app604466;

/** The links of Website380935; see PageViewClient. */
class Website380935ViewClient extends PageViewClient {

	Website380935ViewClient(Website380935 page, byte unused) {
		super(page);
	}
}
