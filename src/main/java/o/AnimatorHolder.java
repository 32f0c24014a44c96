/*
 * Holds one Animator in a package-visible field and has no methods.
 */
package o;

import android.animation.Animator;

public final class AnimatorHolder {

    Animator animator;
}
