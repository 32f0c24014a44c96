/*
 * Supplies the CreationExtras that ViewModelLazy hands to the factory when it first creates a view
 * model. IgaQrActivity builds it with a null producer, so in that use the activity's default
 * extras are always returned.
 */
package com.solrotro.bonusapp.activity.iga;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Uses the given producer's extras, falling back to the activity's defaults
public final class CreationExtrasProvider extends Lambda implements Function0
{
    final Function0 producer;
    final ComponentActivity activity;

    @Override
    public final CreationExtras invoke() {
        final Function0 extrasProducer = this.producer;
        CreationExtras creationExtras;
        if (extrasProducer != null) {
            final CreationExtras producedExtras = (CreationExtras) extrasProducer.invoke();
            // A producer that returns null falls through to the activity defaults, the same as
            // having no producer at all.
            if ((creationExtras = producedExtras) != null) {
                return creationExtras;
            }
        }
        creationExtras = this.activity.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue((Object) creationExtras, "");
        return creationExtras;
    }
    
    public CreationExtrasProvider(final Function0 producer, final ComponentActivity activity) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.producer = producer;
        this.activity = activity;
    }
}
