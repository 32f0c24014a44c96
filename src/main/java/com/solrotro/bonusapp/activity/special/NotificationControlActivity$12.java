/*
 * Ties the activity's progress display to one service request: progress shows on start,
 * finishLoading runs after a response and after an error, and hideProgress runs on cancel.
 */
package com.solrotro.bonusapp.activity.special;

import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;

import core.ServiceClient;

final class NotificationControlActivity$12 implements ServiceClient.Listener {
    final NotificationControlActivity activity;

    NotificationControlActivity$12(NotificationControlActivity reference) {
        activity = reference;
    }

    @Override
    public final void onStarted() {
        activity.showProgress();
    }

    @Override
    public final void onReceived(BaseOutputBean outputBean) {
        activity.finishLoading();
    }

    @Override
    public final void onErrorOccured(ErrorOutput errorOutput) {
        // Only an error whose reason code equals the activity's duplicateReasonCode runs the
        // duplicate handler; finishLoading still follows for every error.
        if (activity.duplicateReasonCode.equals(errorOutput.getReasonCode())) {
            NotificationControlActivity.handleDuplicateRequest(activity);
        }

        activity.finishLoading();
    }

    @Override
    public final void onCanceled() {
        activity.hideProgress();
    }
}
