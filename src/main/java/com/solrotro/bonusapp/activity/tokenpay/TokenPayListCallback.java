/*
 * Receives the events of the token payment list request sent from
 * TokenPaymentListActivity.onContentReady and drives the activity's loading indicator, list and
 * error display from them.
 */
package com.solrotro.bonusapp.activity.tokenpay;

import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.bonuspay.TokenPayListOutput;
import com.solrotro.bonusapp.data.output.bonuspay.TokenPayListWithHeaderOutput;

import core.ServiceClient;

final class TokenPayListCallback implements ServiceClient.Listener {

    final TokenPaymentListActivity activity;

    TokenPayListCallback(TokenPaymentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStarted() {
        this.activity.showLoading();
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        // Only this output type is handled: its OTP list goes to showTokenPayList and the header's
        // response message is shown in serviceInfo; any other type is ignored.
        if (baseOutputBean instanceof TokenPayListWithHeaderOutput) {

            TokenPayListOutput tokenPayListOutput = ((TokenPayListWithHeaderOutput) baseOutputBean).getResponseData();
            HeaderOutput headerOutput = baseOutputBean.getResponseHeader();

            this.activity.showTokenPayList(tokenPayListOutput.getPos3dOtpList());
            this.activity.views.serviceInfo.setText(headerOutput.getResponseMsg());
            this.activity.hideLoading();
        }
    }

    @Override
    public final void onErrorOccured(ErrorOutput errorOutput) {
        // On failure the activity's loadOnResume flag is cleared before the error is shown.
        this.activity.disableRequest();
        this.activity.showError(errorOutput, true);
        this.activity.hideLoading();
    }

    @Override
    public final void onCanceled() {
        this.activity.hideLoading();
    }

}
