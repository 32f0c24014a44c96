/*
 * Opens onboarding through openOnboarding when the onboarding-shown flag emits false; true is
 * ignored, and a null emission fails when unboxed.
 */
package com.solrotro.bonusapp.activity.iga;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class OnboardingHandler extends Lambda implements Function1
{
    final IgaQrActivity activity;

    @Override
    public final Object invoke(final Object value) {
        if (!(Boolean) value) {
            IgaQrActivity.openOnboarding(this.activity);
        }
        return Unit.INSTANCE;
    }
    
    OnboardingHandler(final IgaQrActivity activity) {
        super(1);
        this.activity = activity;
    }
}
