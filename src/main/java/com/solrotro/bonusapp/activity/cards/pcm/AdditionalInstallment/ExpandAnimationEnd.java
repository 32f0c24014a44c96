/*
 * Runs when the carousel wrapper has slid back in after scrolling to the top. It applies
 * VMMoreMenu.collapse to the expand button and clears the animating flag, so later scroll events
 * are handled.
 */
package com.solrotro.bonusapp.activity.cards.pcm.AdditionalInstallment;

import com.solrotro.bonusapp.R;
import o.VMMoreMenu;


final class ExpandAnimationEnd implements VMMoreMenu.Callback {
    final ScrollListener listener;

    ExpandAnimationEnd(ScrollListener scrollListener) {
        this.listener = scrollListener;
    }

    @Override
    public final void onDone() {
        VMMoreMenu.collapse(this.listener.activity.findViewById(R.id.carousel_expand_button), null);
        this.listener.activity.animating.set(false);
    }
}
