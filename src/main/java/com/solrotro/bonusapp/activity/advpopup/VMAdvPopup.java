/*
 * Holds the popup state and persists it in the app's shared preferences, whose file name comes
 * from PreferenceConfig or else a fixed default. Creating an instance marks the popup as shown for
 * the app and bumps a stored show counter. fetchData fills htmlUrl from the app parameters, and
 * the two pref methods record whether the action button was used. setExplorePrefs needs fetchData
 * to have run first, because with no URL it writes nothing.
 */
package com.solrotro.bonusapp.activity.advpopup;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import com.solrotro.bonusapp.activity.BaseViewModel;

import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;

import kotlin.jvm.internal.Reflection;
import o.PreferenceConfig;

public final class VMAdvPopup extends BaseViewModel {
	@SuppressWarnings("unused")
	public static final class Companion {
		private Companion() {}
	}
	public static final Companion Companion = new Companion();
	private static final String TAG;
	/**
	 * Number of times the popup has been shown, mirrored under the AdvPopUpShownCount key.
	 */
	private int advPopUpShownCount;
	private String htmlUrl;

	static {
		TAG = Reflection.getOrCreateKotlinClass(VMAdvPopup.class).getSimpleName();
	}

	public VMAdvPopup() {
		// A seed of 1 is what gets stored on the very first show, when the key is still missing.
		this.advPopUpShownCount = 1;
		BonusApplication.setAdvPopupShown(true);
		this.autoIncreaseAdvPopUpShownCount(this.advPopUpShownCount);
	}

	public final String getHtmlUrl() {
		return this.htmlUrl;
	}

	public final void setHtmlUrl(final String htmlUrl) {
		this.htmlUrl = htmlUrl;
	}

	public final int getAdvPopUpShownCount() {
		return this.advPopUpShownCount;
	}

	public final void setAdvPopUpShownCount(
			final int advPopUpShownCount) {

		this.advPopUpShownCount = advPopUpShownCount;
	}

	/**
	 * Sets the field to the argument, replaces it with the stored value plus one if the key
	 * exists, then writes the result back. Example: on a first run with no key and an argument of
	 * 1, 1 is stored; with 3 stored, the result is 4 whatever the argument.
	 */
	public final void autoIncreaseAdvPopUpShownCount(
			final int advPopUpShownCount) {

		this.advPopUpShownCount = advPopUpShownCount;
		final Context context = (Context) BonusApplication.getInstance();
		SharedPreferences preferences;
		// Every preference access repeats this choice: the configured name if one is set, else the
		// default file, opened in private mode (0).
		if (PreferenceConfig.preferencesName == null) {
			preferences = context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
		} else {
			preferences = context.getSharedPreferences(PreferenceConfig.preferencesName, 0);
		}

		if (preferences.contains("AdvPopUpShownCount")) {
			final Context context2 = (Context) BonusApplication.getInstance();
			SharedPreferences preferences2;
			if (PreferenceConfig.preferencesName == null) {
				preferences2 = context2.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
			} else {
				preferences2 = context2.getSharedPreferences(PreferenceConfig.preferencesName, 0);
			}

			this.advPopUpShownCount = preferences2.getInt("AdvPopUpShownCount", 0) + 1;
		}
		final Context context3 = (Context) BonusApplication.getInstance();
		final int advPopUpShownCount2 = this.advPopUpShownCount;
		SharedPreferences preferences3;
		if (PreferenceConfig.preferencesName == null) {
			preferences3 = context3.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
		} else {
			preferences3 = context3.getSharedPreferences(PreferenceConfig.preferencesName, 0);
		}
		final SharedPreferences.Editor edit = preferences3.edit();
		final SharedPreferences.Editor putInt = edit.putInt("AdvPopUpShownCount", advPopUpShownCount2);
		final int sdk_INT = Build.VERSION.SDK_INT;
		final SharedPreferences.Editor editor = putInt;
		// apply writes to disk asynchronously, while commit, used below API level 9, writes
		// synchronously.
		if (sdk_INT >= 9) {
			editor.apply();
		} else {
			editor.commit();
		}
	}

	public final void fetchData() {
		// Only a non-null map with a non-null value replaces htmlUrl; otherwise the field keeps
		// its earlier value, which is null if it was never set.
		if (BonusApplication.getParameters() != null && BonusApplication.getParameters().get("ADV_POPUP_HTML_URL") != null) {
			this.htmlUrl = BonusApplication.getParameters().get("ADV_POPUP_HTML_URL");
		}
	}

	public final void setFinishingPref() {
		final Context context = (Context) BonusApplication.getInstance();
		SharedPreferences preferences;
		if (PreferenceConfig.preferencesName == null) {
			preferences = context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
		} else {
			preferences = context.getSharedPreferences(PreferenceConfig.preferencesName, 0);
		}
		final SharedPreferences.Editor edit = preferences.edit();
		// Stores false for the clicked flag; the close button and back press both use this.
		final SharedPreferences.Editor putBoolean = edit.putBoolean("isAdvPopUpButtonClicked", false);
		final int sdk_INT = Build.VERSION.SDK_INT;
		final SharedPreferences.Editor editor = putBoolean;
		if (sdk_INT >= 9) {
			editor.apply();
		} else {
			editor.commit();
		}
	}

	public final void setExplorePrefs() {
		// With no URL, neither shownUrl nor the clicked flag is written.
		if (this.htmlUrl != null) {
			final Context context = (Context) BonusApplication.getInstance();
			final String htmlUrl = this.htmlUrl;
			SharedPreferences preferences;
			if (PreferenceConfig.preferencesName == null) {
				preferences = context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
			} else {
				preferences = context.getSharedPreferences(PreferenceConfig.preferencesName, 0);
			}
			final SharedPreferences.Editor edit = preferences.edit();
			// Records which URL was explored, then sets the clicked flag to true in a second edit.
			final SharedPreferences.Editor putString = edit.putString("shownUrl", htmlUrl);
			final int sdk_INT = Build.VERSION.SDK_INT;
			final SharedPreferences.Editor editor = putString;
			if (sdk_INT >= 9) {
				editor.apply();
			} else {
				editor.commit();
			}
			final Context context2 = (Context) BonusApplication.getInstance();
			SharedPreferences preferences2;
			if (PreferenceConfig.preferencesName == null) {
				preferences2 = context2.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
			} else {
				preferences2 = context2.getSharedPreferences(PreferenceConfig.preferencesName, 0);
			}
			final SharedPreferences.Editor edit2 = preferences2.edit();
			final SharedPreferences.Editor putBoolean = edit2.putBoolean("isAdvPopUpButtonClicked", true);
			final int sdk_INT2 = Build.VERSION.SDK_INT;
			final SharedPreferences.Editor editor2 = putBoolean;
			if (sdk_INT2 >= 9) {
				editor2.apply();
			}
			else {
				editor2.commit();
			}
		}
	}
}
