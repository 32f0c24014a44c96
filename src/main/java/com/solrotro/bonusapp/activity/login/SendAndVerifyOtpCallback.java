/*
 * Handles the reply to the resend request the activity sends when openedForCardPassword is set. On
 * success it locks the resend button and unlocks confirmation. It then resets the activity's
 * shared countdown fields to the full expiry and restarts the timer. Errors are handed to the
 * activity's showError.
 */
package com.solrotro.bonusapp.activity.login;

import androidx.core.content.ContextCompat;
import android.view.View;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.generic.otp.SendAndVerifyOtpWithHeaderOutput;

import core.ServiceClient;

final class SendAndVerifyOtpCallback implements ServiceClient.Listener {

	final VerifySmsOtpActivity owner;

	SendAndVerifyOtpCallback(VerifySmsOtpActivity activity) {
		owner = activity;
	}

	@Override
	public final void onCanceled() {
	}

	@Override
	public final void onErrorOccured(final ErrorOutput errorOutput) {
		owner.showError(errorOutput, true);

	}

	@Override
	public final void onReceived(final BaseOutputBean outputBean) {
		final SendAndVerifyOtpWithHeaderOutput response = (SendAndVerifyOtpWithHeaderOutput) outputBean;
		VerifySmsOtpActivity.viewsOf(this.owner).resendButton.setEnabled(false);
		VerifySmsOtpActivity.viewsOf(this.owner).confirmButton.setEnabled(true);
		VerifySmsOtpActivity.viewsOf(this.owner).resendButton.setBackground(ContextCompat.getDrawable(this.owner, R.drawable.btn_email_def_close_dark));
		// All three counters take expireSeconds. A resend therefore always starts a full new
		// window and never reuses the remainder passed in through intent extras.
		owner.serverRemainingSeconds = owner.expireSeconds;
		owner.remainingSeconds = owner.serverRemainingSeconds;
		owner.progress = owner.remainingSeconds;
		// Cancelling first keeps a single timer writing to the countdown views.
		if (owner.countDownTimer != null) {
			owner.countDownTimer.cancel();
		}
		owner.countDownTimer = new OtpCountDownTimer(owner, owner.serverRemainingSeconds * 1000).start();
		// Only reason code "554" shows the response header's reason message under the input. Any
		// other code hides that text view.
		if ("554".equals(response.getResponseHeader().getReasonCode())) {
			VerifySmsOtpActivity.viewsOf(this.owner).smsText.setVisibility(View.VISIBLE);
			VerifySmsOtpActivity.viewsOf(this.owner).smsText.setText(response.getResponseHeader().getReasonMsg());
		} else {
			VerifySmsOtpActivity.viewsOf(this.owner).smsText.setVisibility(View.GONE);
		}
	}

	@Override
	public final void onStarted() {
	}

}
