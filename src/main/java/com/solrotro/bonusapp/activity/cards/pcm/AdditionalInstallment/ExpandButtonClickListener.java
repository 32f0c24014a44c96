/*
 * Handles taps on the carousel expand button by sliding the carousel wrapper back in, using 150 dp
 * converted to pixels, and scrolling to the top.
 */
package com.solrotro.bonusapp.activity.cards.pcm.AdditionalInstallment;

import android.view.View;
import android.widget.ScrollView;

import com.solrotro.bonusapp.R;

import agent.Callback;
import o.VMMoreMenu;

final class ExpandButtonClickListener implements View.OnClickListener {
    final AdditionalInstallmentActivity activity;
    final ScrollView scrollView;

    ExpandButtonClickListener(AdditionalInstallmentActivity additionalInstallmentActivity, ScrollView scrollView2) {
        this.activity = additionalInstallmentActivity;
        this.scrollView = scrollView2;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick(view);
        try {
            // A tap during a running slide is ignored, and the finally block still runs the
            // closing Callback.onClick.
            if (this.activity.animating.get()) {
                return;
            }
            // collapsed is cleared and animating is set before the slide starts. ScrollListener
            // therefore ignores the scroll events produced while the slide runs and does not slide
            // the carousel out again during it.
            this.activity.collapsed = false;
            this.activity.animating.set(true);
            VMMoreMenu.slideIn(this.activity.findViewById(R.id.carousel_collapse_wrapper), new ExpandButtonAnimationEnd(this), VMMoreMenu.dpToPx(this.activity, 150));
            this.scrollView.smoothScrollTo(0, 0);
        } finally {
            Callback.onClick();
        }
    }
}
