package com.solrotro.bonusapp.activity.cards.pcm.AdditionalInstallment;

import com.solrotro.bonusapp.R;

import common.UiUtils;

/**
 * After collapsing, shows the expand button so the carousel can reopen without scrolling up, and
 * clears the animation lock.
 */
final class CollapseAnimationEnd implements UiUtils.AnimationListener {
    final ScrollListener listener;

    CollapseAnimationEnd(ScrollListener scrollListener) {
        this.listener = scrollListener;
    }

    @Override
    public final void onAnimationEnd() {
        UiUtils.show(this.listener.activity.findViewById(R.id.carousel_expand_button), null);
        this.listener.activity.animating.set(false);
    }
}
