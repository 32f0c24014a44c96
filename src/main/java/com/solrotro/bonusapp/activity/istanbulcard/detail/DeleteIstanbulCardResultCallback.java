/*
 * Turns the events of the card-list request into progress and navigation on
 * DeleteIstanbulCardResultActivity. Progress is shown on start and hidden on a response, an error
 * or a cancel. A list response with no cards opens the add-card screen, and any other list
 * response opens the detail screen. Errors are passed to the activity's showError.
 */
package com.solrotro.bonusapp.activity.istanbulcard.detail;

import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.list.IstanbulCardListOutputWithHeaderOutput;

import core.ServiceClient;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteIstanbulCardResultCallback implements ServiceClient.Listener {
    /**
     * Holds a reference to the activity for as long as the request keeps this listener.
     */
    final DeleteIstanbulCardResultActivity activity;

    DeleteIstanbulCardResultCallback(DeleteIstanbulCardResultActivity deleteIstanbulCardResultActivity) {
        this.activity = deleteIstanbulCardResultActivity;
    }

    @Override
    public final void onStarted() {
        this.activity.showProgress();
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        Intrinsics.checkNotNullParameter(baseOutputBean, "");
        this.activity.hideProgress();
        // A response of any other type only hides progress and leaves the user on the result
        // screen.
        if (baseOutputBean instanceof IstanbulCardListOutputWithHeaderOutput) {
            IstanbulCardListOutputWithHeaderOutput istanbulCardListOutputWithHeaderOutput = (IstanbulCardListOutputWithHeaderOutput) baseOutputBean;
            if (istanbulCardListOutputWithHeaderOutput.getResponseData().getIstCards().isEmpty()) {
                DeleteIstanbulCardResultActivity.openAddIstanbulCard(this.activity);
            } else {
                DeleteIstanbulCardResultActivity.openIstanbulCardDetail(this.activity, istanbulCardListOutputWithHeaderOutput);
            }
        }
    }

    @Override
    public final void onErrorOccured(ErrorOutput errorOutput) {
        Intrinsics.checkNotNullParameter(errorOutput, "");
        this.activity.hideProgress();
        this.activity.showError(errorOutput, false);
    }

    @Override
    public final void onCanceled() {
        // A cancel only hides progress and starts no navigation.
        this.activity.hideProgress();
    }
}
