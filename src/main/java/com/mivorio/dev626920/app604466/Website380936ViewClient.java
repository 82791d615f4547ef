/*
 * Ties the shared link rules to Website380936, overriding nothing from PageViewClient.
 */
package com.mivorio.dev626920.app604466;

/** The links of Website380936; see PageViewClient. */
class Website380936ViewClient extends PageViewClient {

	Website380936ViewClient(Website380936 page, byte unused) {
		super(page);
	}
}
