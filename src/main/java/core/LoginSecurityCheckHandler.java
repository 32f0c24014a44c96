/*
 * Runs the pre-login checks as a chain driven by retry: ROOT leads to DEVELPER_OPTION, then
 * VERSION, which hands off to showDialog, and PRE_LOGIN_PASSED finally calls the callback. A check
 * that finds a problem shows a non-cancelable GTDialog and returns, leaving its result listener to
 * resume the chain with the next CheckType, while a passing check recurses straight into retry.
 * The int carried along as prevCheck selects which version dialog showDialog displays once VERSION
 * is reached. Dialogs meant to appear once record the app version code in shared preferences, so
 * later runs on the same version skip them.
 */
package core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.login.LoginActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.dialog.GTDialog;

import java.lang.ref.WeakReference;
import o.PreferenceConfig;
import o.AppUpdateDialogHelper;
import o.AppUpdateDialogHelper.Callback;
import o.AppUpdateDialogHelper.CheckType;
import o.ExitAppListener;
import o.RootStatus;
import o.AppUpdateDialogResultListener;
import o.DialogClickHandler;
import o.RetryAppListener;
import o.SettingsAppListener;
import common.DialogChoiceListener;
import common.DialogConfirmListener;

public class LoginSecurityCheckHandler extends AppUpdateDialogHelper {

	/**
	 * Created lazily by getInstance and kept for the life of the process.
	 */
	private static LoginSecurityCheckHandler instance = null;

	public static LoginSecurityCheckHandler getInstance() {
		// Holding the class lock makes the null check and the creation one step, so concurrent
		// callers all receive the same instance.
		synchronized (LoginSecurityCheckHandler.class) {
			if (instance == null) {
				instance = new LoginSecurityCheckHandler();
			}
			return instance;
		}
	}

	/**
	 * prevCheck is never changed in this method, only passed along, so it reaches showDialog
	 * unchanged when the VERSION step runs.
	 */
	@Override
	public final void retry(Activity activity, final CheckType nextCheck, final Callback listener, int prevCheck) {
		switch (nextCheck) {
		case ROOT: {
			// Rooted ise popup gösteriliyor
			CheckType followingCheck = CheckType.DEVELPER_OPTION;
			// Weak references let the dialog listener resume the chain without keeping the
			// activity or the callback reachable after they are gone.
			WeakReference<Activity> activityRef = new WeakReference<>(activity);
			WeakReference<Callback> listenerRef = new WeakReference<>(listener);
			Resources resources = activity.getResources();
			// In auth mode 1 a rooted status gets a dialog with a single label and an
			// ExitAppListener, which, unlike the mode 2 branch, is given no next check or
			// callback.
			if (GBApplication.getFavouritesState() == RootStatus.ROOTED && GBApplication.getAuthMode() == 1) {
				GTDialog dialog =
						GTDialog.newInstance(resources.getString(R.string.information), resources.getString(R.string.root_warning), 0,
                        GTDialog.DialogType.DEFAULT,
						resources.getString(R.string.root_control_logout_text), "");
				// Cancel is turned off so the dialog ends only through a button and its listener.
				dialog.setCancelable(false);
				dialog.resultListener = new ExitAppListener(this, activityRef);
				dialog.show(activity.getFragmentManager(), "CRACK_DIALOG");
				// Returning stops the chain until the listener acts; falling through would start
				// the next check while the dialog is still up.
				return;
			}
			// Auth mode 2 gets two labels and a RetryAppListener that carries DEVELPER_OPTION, the
			// callback and prevCheck for resuming the chain.
			if (GBApplication.getFavouritesState() == RootStatus.ROOTED && GBApplication.getAuthMode() == 2) {
				GTDialog dialog =
						GTDialog.newInstance(resources.getString(R.string.information), resources.getString(R.string.root_info), 1,
                        GTDialog.DialogType.DEFAULT,
						resources.getString(R.string.moveon), resources.getString(R.string.root_control_logout_text));
				dialog.setCancelable(false);
				dialog.resultListener =
						new RetryAppListener(this, activityRef, followingCheck, listenerRef, prevCheck);
				dialog.show(activity.getFragmentManager(), "CRACK_DIALOG");
				return;
			}
			// Not rooted, or an auth mode other than 1 or 2: move straight on to the developer
			// options check with the same callback.
			retry(activity, followingCheck, listener, prevCheck);

			break;
		}
		case VERSION:
			// prevCheck becomes showDialog's checkType, with PRE_LOGIN_PASSED as the step after
			// it; for example prevCheck 0 matches no branch there, so showDialog calls retry at
			// once and the callback fires.
			showDialog(activity, CheckType.PRE_LOGIN_PASSED, listener, prevCheck);
			break;
		case PRE_LOGIN_PASSED:
			// A null callback is allowed; the chain then simply ends here.
			if (listener != null)
				listener.onResult();
			break;
		case DEVELPER_OPTION: {
			CheckType followingCheck = CheckType.VERSION;
			WeakReference<Activity> activityRef = new WeakReference<>(activity);
			WeakReference<Callback> listenerRef = new WeakReference<>(listener);
			Resources resources = activity.getResources();
			// When developer options are on, the SettingsAppListener carries VERSION so the chain
			// can resume after the dialog.
			if (DeveloperOptions.isEnabled(activity)) {
				GTDialog dialog =
						GTDialog.newInstance(resources.getString(R.string.information), resources.getString(R.string.developer_options_info), 1,
                        GTDialog.DialogType.DEFAULT,
						resources.getString(R.string.continue_), resources.getString(R.string.menu_settings));
				dialog.setCancelable(false);
				dialog.resultListener =
						new SettingsAppListener(this, activityRef, followingCheck, listenerRef, prevCheck);
				dialog.show(activity.getFragmentManager(), "CRACK_DIALOG");
				return;
			}
			// Developer options off: continue directly to the VERSION step.
			retry(activity, followingCheck, listener, prevCheck);
			break;
		}
		}
	}

	// Each check type shows its own update dialog; types 3, 4 and 7 are shown only once per app version.
	@Override
	public final void showDialog(Activity activity, CheckType nextCheck, Callback listener, int checkType) {
		Resources resources = activity.getResources();
		// Used as the dialog text when neither GMS nor HMS is reported available.
		String message = "";
		// Any checkType not tested below, such as 0 or 5, shows nothing and goes straight to retry
		// with nextCheck.
		if (checkType == 1) {
			GTDialog dialog = GTDialog.newInstance(resources.getString(R.string.information), BonusApplication.isGmsAvailable() ? resources.getString(R.string.must_update_message_android) : BonusApplication.isHmsAvailable() ?
                            resources.getString(R.string.must_update_message_huawei) : message, 1,
                    GTDialog.DialogType.DEFAULT, resources.getString(R.string.download), resources.getString(R.string.exit));
			dialog.setCancelable(false);
			dialog.dialogType = 1;
			// DialogChoiceListener gets neither nextCheck nor the callback, so this dialog does
			// not hand the chain on to a next step.
			dialog.resultListener =
					new DialogChoiceListener(this, dialog, resources, new WeakReference<>(activity));
			dialog.show(activity.getFragmentManager(), "MUST_AND_CAN_UPDATE_DIALOG");
		} else if (checkType == 2) {
			GTDialog dialog =
					GTDialog.newInstance(resources.getString(R.string.information), resources.getString(R.string.must_update_operating_system_android), 0,
                    GTDialog.DialogType.ERROR_DIALOG, resources.getString(R.string.exit), true);
			dialog.setCancelable(false);
			dialog.dialogType = 1;
			// As with type 1, the listener receives no next step or callback.
			dialog.resultListener =
					new DialogConfirmListener(this, new WeakReference<>(activity));
			dialog.show(activity.getFragmentManager(), "MUST_AND_CANNOT_UPDATE_DIALOG");
		} else if (checkType == 3) {
			// getInt returns 0 for an absent key, so the dialog appears unless this exact version
			// code was stored; for example, 57 stored earlier makes a later type 3 check on
			// version 57 skip to retry, while version 58 shows it again.
			if (getPreferences().getInt("APP_CAN_UPDATE", 0) == GBApplication
					.getVersionCode())
				retry(activity, nextCheck, listener, checkType);
			else {
				GTDialog dialog = GTDialog.newInstance(resources.getString(R.string.information), BonusApplication.isGmsAvailable() ? resources.getString(R.string.new_version_available_android) :
                                BonusApplication.isHmsAvailable() ?
                                resources.getString(R.string.new_version_available_huawei) : message, 1,
                        GTDialog.DialogType.DEFAULT, resources.getString(R.string.download), resources.getString(R.string.settings_continue));
				dialog.setCancelable(false);
				dialog.dialogType = 1;
				dialog.resultListener =
						new AppUpdateDialogResultListener(this, dialog, resources, new WeakReference<>(activity), nextCheck, new WeakReference<>(listener), checkType);
				dialog.show(activity.getFragmentManager(), "CAN_UPDATE_DIALOG");
				// Recorded as soon as the dialog is shown, whichever button is pressed later.
				storeCurrentVersionCode("APP_CAN_UPDATE");
			}
		} else if (checkType == 4) {
			// Same once-per-version rule as type 3, tracked under its own key so the two dialogs
			// are counted separately.
			if (getPreferences().getInt("APP_CANNOT_UPDATE", 0) == GBApplication
					.getVersionCode())
				retry(activity, nextCheck, listener, checkType);
			else {
				GTDialog dialog =
						GTDialog.newInstance(resources.getString(R.string.information), resources.getString(R.string.new_version_available_must_update_and), 1,
                        GTDialog.DialogType.DEFAULT,
						resources.getString(R.string.settings_continue), resources.getString(R.string.exit));
				dialog.setCancelable(false);
				dialog.dialogType = 1;
				dialog.resultListener =
						new RetryAppListener(this, new WeakReference<>(activity), nextCheck, new WeakReference<>(listener), checkType);
				dialog.show(activity.getFragmentManager(), "APP_CANNOT_UPDATE_DIALOG");
				storeCurrentVersionCode("APP_CANNOT_UPDATE");
			}
		} else if (checkType == 15) {

			// Type 15 has no stored-version check, so it appears on every call; its
			// DialogClickHandler still receives nextCheck, the callback and the check type.
			GTDialog dialog =
					GTDialog.newInstance(resources.getString(R.string.information), resources.getString(R.string.new_version_available_must_update_and), 0,
                    GTDialog.DialogType.ERROR_DIALOG,
					resources.getString(R.string.settings_continue), false);
			dialog.setCancelable(false);
			dialog.dialogType = 1;
			dialog.resultListener =
					new DialogClickHandler(this, new WeakReference<>(activity), nextCheck, new WeakReference<>(listener), checkType);

			dialog.show(activity.getFragmentManager(), "APP_CANNOT_UPDATE_DIALOG");
		} else if (checkType == 6) {
			GTDialog dialog =
					GTDialog.newInstance(resources.getString(R.string.information), resources.getString(R.string.minimum_os_version_error), 0,
                    GTDialog.DialogType.ERROR_DIALOG,
					resources.getString(R.string.exit), true);
			dialog.setCancelable(false);
			dialog.dialogType = 1;
			// Like type 2, the confirm listener gets no next step, so the chain does not continue
			// from this dialog.
			dialog.resultListener =
					new DialogConfirmListener(this, new WeakReference<>(activity));
			dialog.show(activity.getFragmentManager(), "MUST_AND_CANNOT_UPDATE_DIALOG");
		} else if (checkType == 7) {

			// Same once-per-version rule under the MIN_OS_WARNING key, independent of the two
			// update keys.
			if (getPreferences().getInt("MIN_OS_WARNING", 0) == GBApplication
					.getVersionCode())
				retry(activity, nextCheck, listener, checkType);
			else {
				GTDialog dialog =
						GTDialog.newInstance(resources.getString(R.string.information), resources.getString(R.string.minimum_os_version_warning), 1,
                        GTDialog.DialogType.DEFAULT,
						resources.getString(R.string.settings_continue), resources.getString(R.string.exit));
				dialog.setCancelable(false);
				dialog.dialogType = 1;
				// Carries nextCheck and the callback so the chain can continue after the warning.
				dialog.resultListener =
						new RetryAppListener(this, new WeakReference<>(activity), nextCheck, new WeakReference<>(listener),
								checkType);
				dialog.show(activity.getFragmentManager(), "APP_CANNOT_UPDATE_DIALOG");
				storeCurrentVersionCode("MIN_OS_WARNING");
			}
		} else
			retry(activity, nextCheck, listener, checkType);
	}

	/**
	 * Falls back to a fixed default file name when PreferenceConfig.preferencesName is null; mode
	 * 0 is MODE_PRIVATE.
	 */
	private static SharedPreferences getPreferences() {
		Context applicationContext = GBApplication.getInstance().getApplicationContext();
		// Read on every call, so a name set later applies to all following reads and writes.
		String preferencesName = PreferenceConfig.preferencesName;
		return preferencesName == null ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
				: applicationContext.getSharedPreferences(preferencesName, 0);
	}

	// Remembers the version for which the dialog under the given key was already shown
	private static void storeCurrentVersionCode(String key) {
		// Stores the running version code, which the checks for types 3, 4 and 7 compare against.
		SharedPreferences.Editor editor = getPreferences().edit().putInt(key, GBApplication.getVersionCode());
		// apply() exists from API 9 and writes in the background; commit() is the synchronous
		// fallback for older platforms.
		if (Build.VERSION.SDK_INT >= 9) {
			editor.apply();
			return;
		}
		editor.commit();
	}

	@Override
	public final Class getActivityClass() {
		return LoginActivity.class;
	}

}
