/*
 * Resolves a drawable name to its id at run time with getIdentifier, searching only this app's
 * package.
 */
package com.mivorio.dev626920.app604466;

import android.content.Context;

/** Looks up the app's drawables by name. */
public class ResourceFinder {

	/** Returns the id of the app's drawable with this name, or 0 if there is none. */
	public int findResource(Context context, String name) {
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}
}
