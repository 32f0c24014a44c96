/*
 * MotionLayout.TransitionListener under a local name, adding no methods.
 */
package o;

import androidx.constraintlayout.motion.widget.MotionLayout;

public interface MotionTransitionListener extends MotionLayout.TransitionListener {
}
