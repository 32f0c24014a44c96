/*
 * Runnable that focuses the input field of the RenewPasswordActivity held by its callback and asks
 * the input method service to show the soft keyboard for that field.
 */
package o;

import android.view.inputmethod.InputMethodManager;

public final class ShowKeyboardRunnable implements Runnable {
    public final com.solrotro.bonusapp.activity.login.RenewPasswordActivity.InnerCallback holder;

    public ShowKeyboardRunnable(com.solrotro.bonusapp.activity.login.RenewPasswordActivity.InnerCallback holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        com.solrotro.bonusapp.activity.login.RenewPasswordActivity.InnerCallback holder = this.holder;
        // Focus is requested first because the input method shows the keyboard only for a view
        // that has focus. Flag 0 passes no extra show options.
        com.solrotro.bonusapp.activity.login.RenewPasswordActivity.getBinding(holder.activity).inputField.requestFocusFromTouch();
        ((InputMethodManager) holder.activity.getSystemService("input_method")).showSoftInput(com.solrotro.bonusapp.activity.login.RenewPasswordActivity.getBinding(holder.activity).inputField, 0);
    }
}
