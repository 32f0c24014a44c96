/*
 * Handles the login dialog's result by setting the "fromTxnConfirmActivity" entry in ParamStore to
 * false and then backing out of the login activity.
 */
package o;

import com.solrotro.bonusapp.activity.login.LoginFromSoftActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;

public final class LoginDialogCallback implements GTDialog.OnDialogResultListener {
	public final LoginFromSoftActivity loginActivity;
	
	public LoginDialogCallback(LoginFromSoftActivity loginFromSoftActivity) {
		this.loginActivity = loginFromSoftActivity;
	}

	@Override
	public final void onResult(int i, boolean z) {
		// The flag is cleared before onBackPressed runs, so it is already false during the back
		// navigation.
		ParamStore.put("fromTxnConfirmActivity", Boolean.FALSE);
		this.loginActivity.onBackPressed();
	}
}
