/*
 * Gives the write view in the enclosing RenewPasswordActivity's binding touch focus, then asks
 * InputMethodManager to show the soft keyboard for it.
 */
package o;

import android.view.inputmethod.InputMethodManager;

import com.solrotro.bonusapp.activity.login.RenewPasswordActivity;

public final class FocusRunnable implements Runnable {

    public final RenewPasswordActivity.read target;

    public FocusRunnable(RenewPasswordActivity.read target) {
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RenewPasswordActivity.read owner = this.target;
        // Focus comes first because showSoftInput targets the focused view. Flags 0 requests no
        // extra show options.
        RenewPasswordActivity.getBinding(owner.this$0).write.requestFocusFromTouch();
        ((InputMethodManager) owner.this$0.getSystemService("input_method")).showSoftInput(RenewPasswordActivity.getBinding(owner.this$0).write, 0);
    }
}
