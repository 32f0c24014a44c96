/*
 * Shows one of four non-cancelable update dialogs chosen by the int code, and wires each dialog's
 * result to opening the store link, exiting the app or calling the subclass's retry. The listeners
 * reach the activity and callback only through weak references, so a late button press can hand
 * null to exitApp or retry. exitApp finishes the task while an activity is available and otherwise
 * terminates the application. Subclasses supply retry and getActivityClass.
 */
package o;

import android.app.Activity;
import android.content.res.Resources;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.dialog.GTDialog;

import java.lang.ref.WeakReference;

public abstract class AppUpdateDialogHelper {

    // Types 1-4 show the matching update dialog; any other type is handed to retry.
    public void showDialog(final Activity activity, final CheckType checkType, final Callback callback, final int n) {
        // The listeners below outlive this call and read the activity and callback through these
        // references, so get() may return null by the time a button is pressed.
        final WeakReference<Activity> activityRef = new WeakReference<Activity>(activity);
        final WeakReference<Callback> callbackRef = new WeakReference<Callback>(callback);
        // Resources are taken once from the live activity and captured strongly for openStoreLink
        // in the listeners.
        final Resources resources = activity.getResources();
        if (n == 1) {
            final GTDialog instance = GTDialog.newInstance(resources.getString(R.string.information), resources.getString(R.string.app_must_and_can_update_message), 1, GTDialog.DialogType.DEFAULT, resources.getString(R.string.download), resources.getString(R.string.cancel));
            // Back press and outside touches do not close the dialog, so the user has to answer
            // with a button.
            instance.setCancelable(false);
            instance.resultListener = new GTDialog.OnDialogResultListener() {
                @Override
                public final void onResult(final int n, final boolean b) {
                    // Both handled results end in exitApp; -1 first dismisses the dialog and opens
                    // the store link.
                    if (-1 == n) {
                        instance.dismiss();
                        BonusApplication.openStoreLink(resources, (WeakReference)activityRef);
                        AppUpdateDialogHelper.this.exitApp(activityRef.get());
                        return;
                    }
                    if (-2 == n) {
                        AppUpdateDialogHelper.this.exitApp(activityRef.get());
                    }
                }
            };
            instance.show(activity.getFragmentManager(), "MUST_AND_CAN_UPDATE_DIALOG");
            return;
        }
        if (n == 2) {
            // Unlike types 1 and 3, this dialog's listener ignores the int result and exits
            // whenever the boolean flag arrives true.
            final GTDialog instance2 = GTDialog.newInstance(resources.getString(R.string.information), resources.getString(R.string.app_must_and_cannot_update_message), GTDialog.DialogType.ERROR_DIALOG, true);
            instance2.setCancelable(false);
            instance2.resultListener = new GTDialog.OnDialogResultListener() {
                @Override
                public final void onResult(final int n, final boolean b) {
                    if (b) {
                        AppUpdateDialogHelper.this.exitApp(activityRef.get());
                    }
                }
            };
            instance2.show(activity.getFragmentManager(), "MUST_AND_CANNOT_UPDATE_DIALOG");
            return;
        }
        if (n == 3) {
            final GTDialog instance3 = GTDialog.newInstance(resources.getString(R.string.information), resources.getString(R.string.app_can_update_message), 1, GTDialog.DialogType.DEFAULT, resources.getString(R.string.download), resources.getString(R.string.moveon));
            // Type 3 is the only dialog whose result does not exit the app.
            instance3.setCancelable(false);
            instance3.resultListener = new GTDialog.OnDialogResultListener() {
                @Override
                public final void onResult(final int which, final boolean b) {
                    // The dialog is dismissed for every result, so a value other than -1 or -2
                    // simply closes it.
                    instance3.dismiss();
                    if (which == -1) {
                        BonusApplication.openStoreLink(resources, (WeakReference)activityRef);
                        return;
                    }
                    if (which == -2) {
                        // Passes the same code (3) back to retry; the callback may be null if it
                        // has been collected.
                        AppUpdateDialogHelper.this.retry(activityRef.get(), checkType, callbackRef.get(), n);
                    }
                }
            };
            instance3.show(activity.getFragmentManager(), "CAN_UPDATE_DIALOG");
            return;
        }
        if (n == 4) {
            final GTDialog instance4 = GTDialog.newInstance(resources.getString(R.string.information), resources.getString(R.string.app_cannot_update_message), GTDialog.DialogType.ERROR_DIALOG, true);
            instance4.setCancelable(false);
            instance4.resultListener = new GTDialog.OnDialogResultListener() {
                @Override
                public final void onResult(final int n, final boolean b) {
                    if (b) {
                        AppUpdateDialogHelper.this.exitApp(activityRef.get());
                    }
                }
            };
            instance4.show(activity.getFragmentManager(), "APP_CANNOT_UPDATE_DIALOG");
            return;
        }
        // Any other code, such as 0 or 5, goes straight to retry with the caller's own activity
        // and callback.
        this.retry(activity, checkType, callback, n);
    }

    // Finishes the task while the activity is still alive, otherwise terminates the application.
    public final void exitApp(final Activity activity) {
        if (activity != null) {
            this.getActivityClass();
            GBApplication.setFlag(false);
            // finishAffinity closes this activity and those below it in the task that share its
            // affinity.
            activity.finishAffinity();
            return;
        }
        // With no activity to finish, the application is terminated directly.
        GBApplication.terminate();
    }

    protected abstract Class getActivityClass();

    /**
     * Called by showDialog for codes outside 1-4 and for the "move on" answer of code 3; the
     * activity and callback may be null when it comes from a listener.
     */
    public abstract void retry(final Activity activity, final CheckType checkType, final Callback callback, final int dialogType);

    /**
     * showDialog never branches on this value; it is only forwarded to retry.
     */
    public enum CheckType {
        ROOT,
        VERSION,
        PRE_LOGIN_PASSED,
        DEVELPER_OPTION
    }

    /**
     * showDialog never invokes onResult itself; the callback is only handed to retry.
     */
    public interface Callback {
        void onResult();
    }
}
