package com.solrotro.bonusapp.activity.cards.pcm.AdditionalInstallment;

import com.solrotro.bonusapp.R;

import common.UiUtils;

/**
 * Ends a button-triggered expand the same way as a scroll-triggered one: it hides the expand
 * button and clears the animation lock.
 */
final class ExpandButtonAnimationEnd implements UiUtils.AnimationListener {
    final ExpandButtonClickListener listener;

    ExpandButtonAnimationEnd(ExpandButtonClickListener expandButtonClickListener) {
        this.listener = expandButtonClickListener;
    }

    @Override
    public final void onAnimationEnd() {
        UiUtils.hide(this.listener.activity.findViewById(R.id.carousel_expand_button), null);
        this.listener.activity.animating.set(false);
    }
}
