package core;

import com.solrotro.bonusapp.activity.login.AfterLoginActivity;
import com.solrotro.bonusapp.base.application.GBApplication;

public final  class AfterLoginFinishTask implements Runnable {

	public final AfterLoginActivity activity;

	@Override
	public final void run() {
		AfterLoginActivity afterLoginActivity = activity;
		// The log switch is read (a discarded call) before the result is set and the activity finishes.
		GBApplication.isLogEnabled();
		// Result code 108 replaces the usual 105 in the secondary (already logged-in) flow.
		if (afterLoginActivity.isSecondaryFlow) {
			afterLoginActivity.setResult(108);
		} else {
			afterLoginActivity.setResult(105);
		}
		afterLoginActivity.finish();
	}

	public AfterLoginFinishTask(AfterLoginActivity activity) {
		this.activity = activity;
	}

}
