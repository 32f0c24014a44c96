/*
 * Builds the int property holder that scales a view between size and size times scaleFactor,
 * either forward or in reverse.
 */
package o;

import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;

public final class ScaleAnimator extends PropertyAnimator
{
  public ScaleAnimator(AnimationValues.Config builder)
  {
    super(builder);
  }

  @Override
  protected final PropertyValuesHolder createHolder(boolean reverse) {
    int start = size;
    // With size 40 and scaleFactor 1.5 this gives 40 to 60, or 60 to 40 in reverse; the cast drops
    // any fraction.
    int end = (int)(size * scaleFactor);
    String key = "ANIMATION_SCALE";
    if (reverse) {
      start = end;
      end = size;
      key = "ANIMATION_SCALE_REVERSE";
    }
    PropertyValuesHolder holder = PropertyValuesHolder.ofInt(key, start, end);
    holder.setEvaluator(new IntEvaluator());
    return holder;
  }
}
