/*
 * Supplies the CreationExtras for the activity's lazy view-model lookup. A caller-supplied
 * producer is tried first, and the activity's default creation extras are the fallback.
 */
package com.solrotro.bonusapp.activity.login.notification.check;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheckNotificationLoginActivity$CreationExtrasProducer extends Lambda<CreationExtras> implements Function0<CreationExtras>
{
    final Function0 extrasProducer;
    final ComponentActivity activity;

    public CheckNotificationLoginActivity$CreationExtrasProducer(final Function0 extrasProducer, final ComponentActivity activity) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.activity = activity;
    }

    @Override
    public final CreationExtras invoke() {
        final Function0 extrasProducer = this.extrasProducer;
        CreationExtras creationExtras;
        // The short-circuit covers two cases with one fallback: no producer at all, or a producer
        // that returns null. The activity builds its instance with a null producer, so that
        // instance always returns the default extras.
        if (extrasProducer == null || (creationExtras = (CreationExtras)extrasProducer.invoke()) == null) {
            creationExtras = this.activity.getDefaultViewModelCreationExtras();
            // The default extras are expected to be non-null; a null here throws at once instead
            // of reaching the view-model factory.
            Intrinsics.checkNotNullExpressionValue((Object)creationExtras, "");
        }
        return creationExtras;
    }
}
