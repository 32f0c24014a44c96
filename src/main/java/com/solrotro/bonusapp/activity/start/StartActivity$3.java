package com.solrotro.bonusapp.activity.start;

import com.solrotro.bonusapp.base.bean.BaseOutputBean;

import common.OutputCallback;

/**
 * Listener for the step that passes 10 to setProgress and then always calls onRequestCompleted.
 */
final class StartActivity$3 implements OutputCallback.Listener
{
    final StartActivity activity;
    final boolean       proceedOnSuccess;

    StartActivity$3(final StartActivity activity, final boolean proceed) {
        this.activity = activity;
        // The passed flag is ignored; this callback always proceeds.
        this.proceedOnSuccess = true;
    }

    @Override
    public final void onOutput(final BaseOutputBean bean) {
        // Runs for every output, whatever its type, because proceedOnSuccess is always true.
        StartActivity.setProgress(this.activity, 10);
        if (this.proceedOnSuccess) {
            StartActivity.onRequestCompleted(this.activity);
        }
    }
}
