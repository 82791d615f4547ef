/*
 * Ties the shared link rules to Website380939, overriding nothing from PageViewClient.
 */
package com.mivorio.dev626920.app604466;

/** The links of Website380939; see PageViewClient. */
class Website380939ViewClient extends PageViewClient {

	Website380939ViewClient(Website380939 page, byte unused) {
		super(page);
	}
}
