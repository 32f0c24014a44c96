/*
 * Listener that sets its target view to GONE when an animation ends, so the faded view stops
 * drawing and taking layout space.
 */
package com.rensatec.cellscore.web.component;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class CellsWebViewAnimatorListener extends AnimatorListenerAdapter {
    final CellsWebView owner;
    final View target;

    public CellsWebViewAnimatorListener(CellsWebView owner, View target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.target.setVisibility(View.GONE);
    }
}
