package common;

/**
 * Shared values of the spending control panel's progress bars.
 */
public final class ProgressDefaults {
    /**
     * The least fill of a bar whose threshold was reached, so it still shows. The tree does not hold
     * the value; 5 (percent) is our reading.
     */
    public static final Long minProgress = 5L;

    private ProgressDefaults() {
    }
}
