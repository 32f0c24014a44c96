/*
 * Declares a callback interface that receives pause and resume events for an Animator.
 */
package o;

import android.animation.Animator;

public final class AnimationCallbacks {
    public interface PauseResumeListener {
        void onAnimationPause(Animator animator);

        void onAnimationResume(Animator animator);
    }
}
