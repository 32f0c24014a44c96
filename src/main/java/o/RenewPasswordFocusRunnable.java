/*
 * A Runnable that, when run, gives input focus to the input field of the RenewPasswordActivity. It
 * reaches that activity through the this$0 reference of the RenewPasswordActivity$4 object it is
 * given.
 */
package o;

import com.solrotro.bonusapp.activity.login.RenewPasswordActivity;
import com.solrotro.bonusapp.activity.login.RenewPasswordActivity$4;

public final class RenewPasswordFocusRunnable implements Runnable {
    public RenewPasswordFocusRunnable(RenewPasswordActivity$4 renewPasswordActivity$4) {
        this.source = renewPasswordActivity$4;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RenewPasswordActivity.getBinding(this.source.this$0).inputField.requestFocus();
    }

    public final RenewPasswordActivity$4 source;
}
