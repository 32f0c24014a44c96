/*
 * Observes the view model's error output and shows each reported error on the activity, with the
 * server's message replaced by the digital slip consent error string.
 */
package com.solrotro.bonusapp.activity.settings.digitalconsents;

import com.solrotro.bonusapp.base.output.ErrorOutput;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DigitalConsentSettingsActivity$RemoteActionCompatParcelizer extends Lambda implements Function1 {
    final DigitalConsentSettingsActivity this$0;

    @Override
    public final Object invoke(Object obj) {
        ErrorOutput errorOutput = (ErrorOutput) obj;
        // A null output, or one without a reason code, is ignored, so setting the error LiveData
        // back to null shows nothing.
        if (!(errorOutput == null || errorOutput.getReasonCode() == null)) {
            errorOutput.setResponseMsg(this.this$0.getString(com.solrotro.bonusapp.R.string.digital_slip_consent_error));
            this.this$0.showError(errorOutput, false);
        }
        return Unit.INSTANCE;
    }

    DigitalConsentSettingsActivity$RemoteActionCompatParcelizer(DigitalConsentSettingsActivity digitalConsentSettingsActivity) {
        super(1);
        this.this$0 = digitalConsentSettingsActivity;
    }
}
