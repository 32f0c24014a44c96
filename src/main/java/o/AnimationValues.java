package o;

/**
 * Holds the page indicator animations' update listener (no file held it): BaseAnimator keeps it, and its
 * animations (SlideIndicatorAnimator, SwapIndicatorAnimator, app.ShapeAnimation) hand it each new value
 * (the excluded IndicatorAnimatorController names the same listener UpdateListener).
 */
public final class AnimationValues {
    private AnimationValues() {
    }

    public interface Config {
        void onUpdate(IndicatorValue value);
    }
}
