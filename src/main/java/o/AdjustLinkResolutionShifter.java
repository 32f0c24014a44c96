/*
 * Returns a new AdjustLinkResolution whose timestamp is reduced by the given delta, keeping its
 * sequence number; a null input yields null.
 */
package o;

import agent.Global;

public final class AdjustLinkResolutionShifter {

    static final String SEGMENT_FACTORY_KEY = Global.logTagPrefix + "AppStartSegmentFactory";

    static AdjustLinkResolution shiftBy(long deltaMilliseconds, AdjustLinkResolution resolution) {
        if (resolution == null) {
            return null;
        }
        return new AdjustLinkResolution(
            resolution.timestamp - deltaMilliseconds,
            resolution.sequenceNumber);
    }
}
