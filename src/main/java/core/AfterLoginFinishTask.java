package core;

import com.solrotro.bonusapp.activity.login.AfterLoginActivity;
import com.solrotro.bonusapp.base.application.GBApplication;

public final  class AfterLoginFinishTask implements Runnable {

	public final AfterLoginActivity activity;

	@Override
	public final void run() {
		AfterLoginActivity afterLoginActivity = activity;
		// The application is notified before the result is set and the activity finishes.
		GBApplication.onAfterLoginFinishing();
		// Result code 108 replaces the usual 105 when the alternate result is requested.
		if (afterLoginActivity.useAlternateResult) {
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
