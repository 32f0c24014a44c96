/*
 * Runs when the carousel wrapper has slid back in after a tap on the expand button. Like
 * ExpandAnimationEnd, it applies VMMoreMenu.collapse to that button and clears the animating flag,
 * which unblocks further taps and scroll handling.
 */
package com.solrotro.bonusapp.activity.cards.pcm.AdditionalInstallment;

import com.solrotro.bonusapp.R;
import o.VMMoreMenu;


final class ExpandButtonAnimationEnd implements VMMoreMenu.Callback {
    final ExpandButtonClickListener listener;

    ExpandButtonAnimationEnd(ExpandButtonClickListener expandButtonClickListener) {
        this.listener = expandButtonClickListener;
    }

    @Override
    public final void onDone() {
        VMMoreMenu.collapse(this.listener.activity.findViewById(R.id.carousel_expand_button), null);
        this.listener.activity.animating.set(false);
    }
}
