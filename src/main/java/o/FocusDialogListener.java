/*
 * Ties the login screen's date picker dialog to a view's focus. Gaining focus reopens the picker
 * unless the activity is finishing, and losing focus closes it.
 */
package o;

import android.view.View;

import com.solrotro.bonusapp.activity.cardapplytrace.CardApplyTraceLoginActivity;

public final class FocusDialogListener implements View.OnFocusChangeListener
{
    public final CardApplyTraceLoginActivity activity;
    
    public FocusDialogListener(final CardApplyTraceLoginActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public final void onFocusChange(final View view, final boolean b) {
        final CardApplyTraceLoginActivity activity = this.activity;
        // A showing dialog is cancelled first, so a focus gain always starts from a closed dialog.
        if (activity.datePickerDialog.isShowing()) {
            activity.datePickerDialog.cancel();
        }
        if (b && !activity.isFinishing()) {
            activity.datePickerDialog.show();
        }
        else {
            activity.datePickerDialog.cancel();
        }
    }
}
