/*
 * Drives the on-screen OTP countdown for a VerifySmsOtpActivity. Once per second it writes the
 * remaining time as minutes and seconds into the activity's countdown text. It also writes the
 * remaining whole seconds into the arc view. When time runs out, it posts a TimerFinishAction
 * built from this timer to a Handler on the current thread's looper.
 */
package com.solrotro.bonusapp.activity.login;

import android.os.CountDownTimer;
import android.os.Handler;

import java.util.concurrent.TimeUnit;

import common.TimerFinishAction;

public final class OtpCountDownTimer extends CountDownTimer {
	public final VerifySmsOtpActivity activity;

	OtpCountDownTimer(VerifySmsOtpActivity activity, long durationInMillis) {
		super(durationInMillis, 1000);
		this.activity = activity;
	}

	@Override
	public final void onTick(final long millisUntilFinished) {
		final long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
		// This is the seconds within the current minute. For example, 125000 ms is 125 seconds in
		// all; subtracting 2 minutes, or 120 seconds, leaves 5. The zero-padding branch then shows
		// it as "2:05".
		final long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));
		if (seconds < 10) {
			VerifySmsOtpActivity.viewsOf(this.activity).countDownText.setText(String.format("%d:0%d", minutes, seconds));
		} else {
			VerifySmsOtpActivity.viewsOf(this.activity).countDownText.setText(String.format("%d:%d", minutes, seconds));
		}
		this.activity.progress = this.activity.remainingSeconds;
		// The arc receives whole seconds, while the activity sets the arc's maximum to
		// expireSeconds. The arc therefore drains from full toward zero.
		VerifySmsOtpActivity.viewsOf(this.activity).countDownView.setProgress((int) (millisUntilFinished / 1000));
	}

	@Override
	public final void onFinish() {
		Handler mainHandler = new Handler();
		mainHandler.post(new TimerFinishAction(this));
		this.cancel();
	}
}
