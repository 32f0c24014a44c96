/*
 * Two dialog result listeners. The outer one forwards every result to its owner, whatever the
 * button index or status. The nested one runs an activity callback only on a positive result.
 */
package o;

import com.solrotro.bonusapp.base.dialog.GTDialog;
import android.app.Activity;
import java.lang.ref.WeakReference;

public final class DialogButtonListener implements GTDialog.OnDialogResultListener {
   public final DialogOwner owner;

   public DialogButtonListener(DialogOwner owner) {
      this.owner = owner;
   }

   @Override
   public final void onResult(int index, boolean status) {
      DialogOwner.handleDialogButton(this.owner);
   }

    public static final class PositiveActivityDialogListener implements GTDialog.OnDialogResultListener {
        public final ActivityCallback callback;
        public final WeakReference activityRef;

        @Override
        public final void onResult(int which, boolean positive) {
            // Negative results are ignored. If the weak reference has been cleared, get returns
            // null and the callback receives a null activity.
            if (positive) {
                this.callback.onActivity((Activity) this.activityRef.get());
            }
        }

        public PositiveActivityDialogListener(ActivityCallback callback, WeakReference activityRef) {
            this.callback = callback;
            this.activityRef = activityRef;
        }
    }
}
