/*
 * Runnable that switches the renew-password screen's password field to numeric input when run.
 */
package o;

import com.solrotro.bonusapp.activity.login.RenewPasswordActivity;

public final class VMCardInternetPermissionItem implements Runnable {
    public final RenewPasswordActivity activity;

    public VMCardInternetPermissionItem(RenewPasswordActivity renewPasswordActivity) {
        this.activity = renewPasswordActivity;
    }

    @Override
    public final void run() {
        // 2 = InputType.TYPE_CLASS_NUMBER
        this.activity.views.passwordField.setInputType(2);
    }
}
