/*
 * Builds the dialog a page shows as dialog 0, reading the version name from the installed
 * package's info.
 */
package com.mivorio.dev626920.app604466;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;

/** Builds the About dialog. */
public final class DialogFactory {

	private DialogFactory() {
	}

	/** The app's name, its version name from the manifest and an OK button. */
	public static Dialog createDialog(Activity activity) {
		String version;
		try {
			version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// On failure the dialog is still built, only without any version text.
			version = "";
		}
		return new AlertDialog.Builder(activity)
				.setTitle(R.string.app_name)
				.setMessage(version)
				.setPositiveButton(android.R.string.ok, null)
				.create();
	}
}
