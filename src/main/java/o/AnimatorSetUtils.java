/*
 * Plays animators together in an AnimatorSet, first adding a do-nothing padding animator that
 * lasts as long as the latest-ending animator, so the set's length covers every animator's start
 * delay plus duration.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import java.util.List;

public final class AnimatorSetUtils {

    public static void playTogetherWithPadding(AnimatorSet animatorSet, List<Animator> animators) {
        int n = animators.size();
        long l = 0L;
        // Finds the latest end time. For example, one animator with delay 100 and duration 200 and
        // another with delay 0 and duration 250 give 300. An empty list gives 0.
        for (int i = 0; i < n; ++i) {
            Animator animator = animators.get(i);
            l = Math.max(l, animator.getStartDelay() + animator.getDuration());
        }
        Animator padding = ValueAnimator.ofInt(0, 0);
        padding.setDuration(l);
        // Inserts the padding animator at index 0 of the caller's list, so the list must be
        // mutable and is changed by this call.
        animators.add(0, padding);
        animatorSet.playTogether(animators);
    }
}
