/*
 * Mirrors the view model's service-calling flag onto the activity's loading indicator: true shows
 * it, false hides it.
 */
package com.solrotro.bonusapp.activity.settings.digitalconsents;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DigitalConsentSettingsActivity$read extends Lambda implements Function1 {
    final DigitalConsentSettingsActivity this$0;

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        // A null value throws here, so the LiveData is expected to carry only true or false.
        Intrinsics.checkNotNullExpressionValue(bool, "");
        if (bool.booleanValue()) {
            this.this$0.showLoading();
        } else {
            this.this$0.hideLoading();
        }
        return Unit.INSTANCE;
    }

    DigitalConsentSettingsActivity$read(DigitalConsentSettingsActivity digitalConsentSettingsActivity) {
        super(1);
        this.this$0 = digitalConsentSettingsActivity;
    }
}
