/*
 * Produces the CreationExtras for the activity's ViewModelLazy. A supplied producer is tried
 * first, and the activity's default creation extras are used when there is no producer or it
 * yields null. The activity constructs this with a null producer, so the default branch is the one
 * taken there.
 */
package com.solrotro.bonusapp.activity.opportunitylist;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpportunityListActivity$extras extends Lambda implements Function0 {
    final ComponentActivity val$activity;
    final Function0 val$factory;

    @Override
    public final Object invoke() {
        CreationExtras extras;
        Function0 producer = this.val$factory;
        // The condition holds only when a producer exists and returns non-null extras. Otherwise
        // the value assigned inside the condition is dropped and the activity's defaults replace
        // it.
        if (!((producer == null || (extras = (CreationExtras) producer.invoke()) == null) ? false : true)) {
            extras = this.val$activity.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(extras, "");
        }
        return extras;
    }

    public OpportunityListActivity$extras(Function0 producer, ComponentActivity componentActivity) {
        super(0);
        this.val$factory = producer;
        this.val$activity = componentActivity;
    }
}
