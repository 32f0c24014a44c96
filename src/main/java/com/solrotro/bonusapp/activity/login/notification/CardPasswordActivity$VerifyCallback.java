/*
 * Listens to the OTP send request that CardPasswordActivity issues after a successful PIN check
 * for a user with fewer than two phone numbers. Start shows the loading indicator. A response
 * builds extras from the view model's first phone entry and from the response, then opens the SMS
 * verification route for a result. An error is shown through the activity, and both of these paths
 * end by hiding the loading indicator.
 */
package com.solrotro.bonusapp.activity.login.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.solrotro.bonusapp.activity.login.VerifySmsOtpActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.generic.otp.SendAndVerifyOtpWithHeaderOutput;

import java.io.Serializable;

import o.VerifySmsOtpRoute;
import core.ServiceClient;
import o.BaseActivityLauncher;
import kotlin.jvm.internal.Intrinsics;

public final class CardPasswordActivity$VerifyCallback implements ServiceClient.Listener {
    final CardPasswordActivity val$activity;
    final CardPasswordActivity val$context;
    
    CardPasswordActivity$VerifyCallback(final CardPasswordActivity activity, final CardPasswordActivity context) {
        this.val$activity = activity;
        this.val$context = context;
    }
    
    @Override
    public final void onStarted() {
        this.val$activity.showLoading();
    }
    
    @Override
    public final void onReceived(final BaseOutputBean baseOutputBean) {
        Intrinsics.checkNotNullParameter(baseOutputBean, "");
        final Intent intent = new Intent((Context)this.val$context, (Class)VerifySmsOtpActivity.class);
        final SendAndVerifyOtpWithHeaderOutput sendAndVerifyOtpWithHeaderOutput = (SendAndVerifyOtpWithHeaderOutput)baseOutputBean;
        String string = "";
        // Only reason code "554" passes the server's reason message on as smsText; any other code
        // sends an empty string.
        if (Intrinsics.areEqual("554", sendAndVerifyOtpWithHeaderOutput.getResponseHeader().getReasonCode())) {
            string = sendAndVerifyOtpWithHeaderOutput.getResponseHeader().getReasonMsg();
        }
        final Bundle bundle = new Bundle();
        // Reads the login output held in the view model, so it needs at least one phone entry
        // there.
        bundle.putSerializable("phoneFields", (Serializable)CardPasswordActivity.getViewModel(this.val$activity).getLoginOutput().getPhoneFieldsList().get(0));
        bundle.putString("smsText", string);
        bundle.putBoolean("is.open.for.card.password.extra.name", true);
        // The remaining-seconds extra is added only when the response carries it; longValueExact
        // throws ArithmeticException if the value does not fit in a long.
        if (sendAndVerifyOtpWithHeaderOutput.getResponseData().getRemainingSeconds() != null) {
            bundle.putLong("remainingSecons", sendAndVerifyOtpWithHeaderOutput.getResponseData().getRemainingSeconds().longValueExact());
        }
        intent.putExtra("is.open.for.card.password.extra.name", true);
        final BaseActivityLauncher create = VerifySmsOtpRoute.create();
        create.forResult = true;
        create.requestCode = 1;
        create.extras = bundle;
        create.launch((Context)this.val$activity, null);
        this.val$activity.hideLoading();
    }
    
    @Override
    public final void onErrorOccured(final ErrorOutput errorOutput) {
        Intrinsics.checkNotNullParameter(errorOutput, "");
        this.val$activity.showError(errorOutput, true);
        this.val$activity.hideLoading();
    }
    
    @Override
    public final void onCanceled() {
    }
}
