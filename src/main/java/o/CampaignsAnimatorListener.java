/*
 * Animator listener that calls CampaignsActivity.write with true when an animation starts and with
 * false when it ends; cancel and repeat do nothing. Android's Animator fires onAnimationEnd after
 * onAnimationCancel, so a cancelled animation still resets the flag through the end callback.
 */
package o;

import android.animation.Animator;

import com.solrotro.bonusapp.activity.campaigns.CampaignsActivity;

public final class CampaignsAnimatorListener implements Animator.AnimatorListener {
    private boolean show;

    public CampaignsAnimatorListener(boolean show) {
        this.show = show;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        CampaignsActivity.write(true);
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        CampaignsActivity.write(false);
    }
}
