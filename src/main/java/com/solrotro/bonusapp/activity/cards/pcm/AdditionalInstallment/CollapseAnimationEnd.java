/*
 * Runs when the carousel wrapper has slid out after a downward scroll. It applies
 * VMMoreMenu.expand to the expand button and clears the animating flag, so scroll events and taps
 * are handled again.
 */
package com.solrotro.bonusapp.activity.cards.pcm.AdditionalInstallment;

import com.solrotro.bonusapp.R;
import o.VMMoreMenu;


final class CollapseAnimationEnd implements VMMoreMenu.Callback {
    final ScrollListener listener;

    CollapseAnimationEnd(ScrollListener scrollListener) {
        this.listener = scrollListener;
    }

    @Override
    public final void onDone() {
        VMMoreMenu.expand(this.listener.activity.findViewById(R.id.carousel_expand_button), null);
        this.listener.activity.animating.set(false);
    }
}
