package o;

public final class AdjustLinkResolutionShifter {

    static final String SEGMENT_FACTORY_KEY = LogConfig.TAG_PREFIX + "AppStartSegmentFactory";

    /**
     * Moves the time earlier, so 5000 shifted by 200 gives 4800. A null input returns null.
     */
    static TimePoint shiftBy(long deltaMilliseconds, TimePoint resolution) {
        if (resolution == null) {
            return null;
        }
        return new TimePoint(
            resolution.time - deltaMilliseconds,
            resolution.data);
    }
}
