/*
 * Makes a link in the screen's info text open its URL: a tap builds an ACTION_VIEW intent from the
 * wrapped span's URL and starts it from the owning activity. onCreate creates one for each
 * URLSpan, covering the same range with the same flags.
 */
package com.solrotro.bonusapp.activity.cards.subscription;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionActivity$LinkClickableSpan extends ClickableSpan {
    final URLSpan span;
    final SubscriptionActivity activity;

    SubscriptionActivity$LinkClickableSpan(URLSpan uRLSpan, SubscriptionActivity subscriptionActivity) {
        this.span = uRLSpan;
        this.activity = subscriptionActivity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        URLSpan uRLSpan = this.span;
        Uri parse = Uri.parse(uRLSpan != null ? uRLSpan.getURL() : null);
        Intent intent = new Intent("android.intent.action.VIEW", parse);
        this.activity.startActivity(intent);
    }
}
