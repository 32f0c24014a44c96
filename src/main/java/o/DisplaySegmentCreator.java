/*
 * Turns one captured lifecycle action record into a complete LifecycleDisplaySegment for a session
 * and screen index. The record's start is stored relative to the session's startTime. Its
 * ON_CREATE, ON_START and ON_RESUME events and its end are stored relative to the record's own
 * start. The segment is built through LifecycleDisplaySegment.Builder and always marked complete.
 */
package o;

import java.util.Map;

public final class DisplaySegmentCreator {
    private static final String TAG = getCallbackId.TAG_PREFIX + "DisplaySegmentFactory";

    public static LifecycleDisplaySegment createSegment(LifecycleActionRecord<onResponseDataCallback> adjustReferrerReceiver, setSdkClickHandler adjustConfig, int i) {
        // Every read of the record's start, events, first frame and end happens under its monitor,
        // so code that changes the record under the same lock cannot interleave with them.
        synchronized (adjustReferrerReceiver) {
            if (getCallbackId.DEBUG) {
                getBillingStore.debug("captured lifecycle action: " + adjustReferrerReceiver);
            }
            Map<onResponseDataCallback, AdjustLinkResolution> events = adjustReferrerReceiver.getEvents();
            long offset = adjustConfig.startTime;
            long startTime = adjustReferrerReceiver.getStart().time;
            AdjustLinkResolution start = adjustReferrerReceiver.getStart();
            AdjustLinkResolution adjustLinkResolution = null;
            // Two time bases are used. With a session start of 1000, a record start of 1500 and an
            // onCreate at 1520, start becomes 500 and onCreate becomes 20.
            AdjustLinkResolution adjustLinkResolution2 = start == null ? null : new AdjustLinkResolution(start.time - offset, start.data);
            BackoffStrategy strategy = new AdjustSessionFailure();
            LifecycleDisplaySegment.Builder builder = new LifecycleDisplaySegment.Builder();
            builder.name = strategy.getName(adjustReferrerReceiver.getTarget());
            builder.session = adjustConfig;
            builder.index = i;
            // 0 stands for a record with no first frame.
            builder.firstFrameTime = adjustReferrerReceiver.getFirstFrame() != null ? adjustReferrerReceiver.getFirstFrame().getTime() : 0;
            // A record that holds an ON_CREATE event is a first display, and one without it counts
            // as a redisplay.
            builder.type = events.containsKey(onResponseDataCallback.ON_CREATE) ? checkRevenue.DISPLAY : checkRevenue.REDISPLAY;
            builder.start = adjustLinkResolution2;
            AdjustLinkResolution adjustLinkResolution3 = events.get(onResponseDataCallback.ON_CREATE);
            builder.onCreate = adjustLinkResolution3 == null ? null : new AdjustLinkResolution(adjustLinkResolution3.time - startTime, adjustLinkResolution3.data);
            AdjustLinkResolution adjustLinkResolution4 = events.get(onResponseDataCallback.ON_START);
            builder.onStart = adjustLinkResolution4 == null ? null : new AdjustLinkResolution(adjustLinkResolution4.time - startTime, adjustLinkResolution4.data);
            AdjustLinkResolution adjustLinkResolution5 = events.get(onResponseDataCallback.ON_RESUME);
            builder.onResume = adjustLinkResolution5 == null ? null : new AdjustLinkResolution(adjustLinkResolution5.time - startTime, adjustLinkResolution5.data);
            AdjustLinkResolution end = adjustReferrerReceiver.getEnd();
            if (end != null) {
                // end stays null when the record has no end event.
                adjustLinkResolution = new AdjustLinkResolution(end.time - startTime, end.data);
            }
            builder.end = adjustLinkResolution;
            builder.complete = true;
            return new LifecycleDisplaySegment(builder, (byte) 0);
        }
    }
}
