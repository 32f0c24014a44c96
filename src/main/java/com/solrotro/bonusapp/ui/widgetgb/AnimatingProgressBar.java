/*
 * Extends the platform progress bar so that new primary and secondary values are reached through a
 * ValueAnimator instead of jumping at once. Each setter starts from the value currently shown and
 * cancels the animator still running for that value. Each animated step is written through the
 * superclass setter, so a frame never starts another animation. The animate flag chooses between
 * the animated and the immediate path, and detaching from the window cancels both animators.
 */
package com.solrotro.bonusapp.ui.widgetgb;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ProgressBar;

public class AnimatingProgressBar extends ProgressBar {
    /**
     * One interpolator is shared by every instance and by both animators; it eases in at the start
     * and out at the end.
     */
    private static final Interpolator INTERPOLATOR;
    private boolean animate;
    private ValueAnimator progressAnimator;
    private ValueAnimator secondaryAnimator;

    static {
        INTERPOLATOR = new AccelerateDecelerateInterpolator();
    }

    public AnimatingProgressBar(Context context) {
        super(context);
        // This is set only after super() returns, so during the ProgressBar constructor the flag
        // is still false and any setProgress call made there takes the immediate path.
        this.animate = true;
    }

    public AnimatingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.animate = true;
    }

    public AnimatingProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.animate = true;
    }

    public void setAnimate(boolean animate) {
        this.animate = animate;
    }

    public void setProgress(int targetProgress) {
        synchronized (this) {
            try {
                if (this.animate) {
                    if (this.progressAnimator != null) {
                        this.progressAnimator.cancel();
                    }
                    // The run starts from the value now shown, so an interrupted run carries on
                    // from where it stopped: if the bar is at 50 on the way from 20 to 80, a call
                    // with 30 animates from 50 to 30 over a fresh 2000 ms.
                    this.progressAnimator = ValueAnimator.ofInt(getProgress(), targetProgress);
                    this.progressAnimator.setInterpolator(INTERPOLATOR);
                    this.progressAnimator.setDuration(2000);
                    this.progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            // This calls the superclass setter directly, so each frame sets the
                            // value without re-entering this override.
                            AnimatingProgressBar.super.setProgress(((Integer) animation.getAnimatedValue()).intValue());
                        }
                    });
                    this.progressAnimator.start();
                } else {
                    super.setProgress(targetProgress);
                }
            } catch (Exception e) {
                // If building or starting the animator throws, the target is applied at once, so
                // the bar still ends at the requested value.
                super.setProgress(targetProgress);
            }
        }
    }

    public void setSecondaryProgress(int secondaryProgress) {
        synchronized (this) {
            if (this.animate) {
                if (this.secondaryAnimator != null) {
                    this.secondaryAnimator.cancel();
                }
                // The first call builds the animator and later calls reuse it with new start and
                // end values. No duration is set, so ValueAnimator's default of 300 ms applies.
                if (this.secondaryAnimator == null) {
                    this.secondaryAnimator = ValueAnimator.ofInt(getSecondaryProgress(), secondaryProgress);
                    this.secondaryAnimator.setInterpolator(INTERPOLATOR);
                    this.secondaryAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            AnimatingProgressBar.super.setSecondaryProgress(((Integer) animation.getAnimatedValue())
                                    .intValue());
                        }
                    });
                } else {
                    this.secondaryAnimator.setIntValues(new int[]{getSecondaryProgress(), secondaryProgress});
                }
                this.secondaryAnimator.start();
            } else {
                super.setSecondaryProgress(secondaryProgress);
            }
        }
    }

    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops the update listeners from writing into a view that is no longer
        // attached.
        if (this.progressAnimator != null) {
            this.progressAnimator.cancel();
        }
        if (this.secondaryAnimator != null) {
            this.secondaryAnimator.cancel();
        }
    }
}
