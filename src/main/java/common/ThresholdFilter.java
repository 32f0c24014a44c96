/*
 * Matches events whose level is strictly below the threshold, which defaults to 3.
 */
package common;

public final class ThresholdFilter implements EventFilter {
    private int threshold;

    public ThresholdFilter(int threshold) {
        this.threshold = 3;
        this.threshold = threshold;
    }

    public ThresholdFilter() {
        this.threshold = 3;
    }

    @Override
    public final boolean matches(LevelEvent event) {
        // With threshold 3, level 2 matches and level 3 does not.
        if (event.getLevel() < this.threshold) {
            return true;
        }
        return false;
    }
}
