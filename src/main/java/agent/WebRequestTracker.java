/*
 * Tracks one web request as hook records arrive through its execution phases. handleResult takes
 * each RequestRecord, fixes start and end offsets relative to the session start and carries
 * request and response times from one record to later ones. trackResult then turns the gathered
 * offsets plus the record's response data into a WebRequestEvent, dispatched when capturing is on
 * and a tag is set, and tells the callback. toString joins the state into "&&"-separated fields.
 */
package agent;

import java.util.List;

import core.Session;

final class WebRequestTracker {
    static final String TAG = new StringBuilder().append(Global.logTagPrefix).append("CbWebReqTracker")
            .toString();

    WebRequestTag tag;
    private TrackedEvent lastEvent;
    RequestCallback callback;
    Session session;
    /**
     * A value of -1 means no time has been seen yet; handleResult copies these only when they are
     * zero or more.
     */
    private long lastResponseTime = -1L;
    private long lastRequestTime = -1L;
    /**
     * Offsets are measured from session.startTime; zero or less means not yet set.
     */
    long startOffset;
    private long endOffset;
    private String serverName;
    private String lastEventPayload;
    
    boolean completed;
    RequestRecord record;
    
    @Override
    public final String toString() {
        // Fields in order: completed, start offset, end offset, server name, tag, callback payload
        // and last event payload, with "NA" for an absent tag, callback or event.
        String st1 = String.valueOf(completed);
        StringBuilder sb = new StringBuilder();
        sb.append(st1);
        sb.append('&');
        sb.append('&');
        sb.append(startOffset);
        sb.append('&');
        sb.append('&');
        sb.append(endOffset);
        sb.append('&');
        sb.append('&');
        sb.append(serverName);
        sb.append('&');
        sb.append('&');
        if (tag != null) {
            sb.append(tag.toString());
            sb.append('&');
            sb.append('&');
        } else {
            sb.append("NA");
            sb.append('&');
            sb.append('&');
        }
        if (callback != null) {
            sb.append(callback.getPayload().toString());
            sb.append('&');
            sb.append('&');
        } else {
            sb.append("NA");
            sb.append('&');
            sb.append('&');
        }
        if (lastEvent != null) {
            sb.append(lastEventPayload);
        } else {
            sb.append("NA");
        }
        return sb.toString();
    }

    WebRequestTracker(RequestCallback callback, Session session) {
        this.callback = callback;
        this.session = session;
    }

    final void handleResult(RequestRecord requestRecord) {
        // The first record that reports a server name fixes it for the tracker.
        if (serverName == null) {
            serverName = requestRecord.getServerName();
        }
        if (Global.debugEnabled) {
            StringBuilder sb = new StringBuilder();
            sb.append(requestRecord.getTarget());
            sb.append("/");
            sb.append(requestRecord.method);
            sb.append("/");
            sb.append(requestRecord.phase);
            AgentLog.debug(sb.toString());
        }
        switch (requestRecord.phase) {
            case PRE_EXEC:
                // Only the first PRE_EXEC record sets the start; later ones keep it.
                if (startOffset <= 0) {
                    startOffset = AgentClock.now() - session.startTime;
                }
                // A time seen on an earlier record is reused; otherwise a ConnectionRecord
                // captures its own, passing whether this is the getOutputStream call.
                if (lastRequestTime >= 0) {
                    requestRecord.requestTime = lastRequestTime;
                } else if (requestRecord instanceof ConnectionRecord) {
                    ((ConnectionRecord)requestRecord).captureRequestTime(requestRecord.method == ConnectionHook.Method.getOutputStream);
                }
                if (lastResponseTime >= 0) {
                    requestRecord.responseTime = lastResponseTime;
                    return;
                }
                return;
            case POST_EXEC_ERR:
                if (requestRecord.requestTime >= 0) {
                    lastRequestTime = requestRecord.requestTime;
                }
                if (requestRecord.responseTime >= 0) {
                    lastResponseTime = requestRecord.responseTime;
                }
                // Errors mark the request complete and stamp the end, except a getOutputStream
                // error after an end is already set. For example, an end of 500 becomes 0, so the
                // next stamp sets it again.
                if (requestRecord.method != ConnectionHook.Method.getOutputStream || endOffset <= 0) {
                    completed = true;
                    endOffset = AgentClock.now() - session.startTime;
                    return;
                }
                endOffset = 0;
                return;
            case POST_EXEC_OK:
                // For a successful connection call other than getOutputStream, the response is
                // made ready and any Server-Timing header is parsed onto the record.
                if (requestRecord instanceof ConnectionRecord && requestRecord.method != ConnectionHook.Method.getOutputStream) {
                    ConnectionRecord connectionRecord = (ConnectionRecord)requestRecord;
                    connectionRecord.ensureResponse();
                    connectionRecord.serverTiming = new ServerTimingParser().parse((List)connectionRecord.connection.getHeaderFields().get("Server-Timing"));
                }
                if (requestRecord.requestTime >= 0) {
                    lastRequestTime = requestRecord.requestTime;
                }
                if (requestRecord.responseTime >= 0) {
                    lastResponseTime = requestRecord.responseTime;
                }
                // A successful getOutputStream overwrites the end each time but leaves completed
                // unchanged.
                if (requestRecord.method == ConnectionHook.Method.getOutputStream) {
                    endOffset = AgentClock.now() - session.startTime;
                    return;
                }
                // Completion follows the record's finished flag, and an end offset that is already
                // set is kept.
                completed = requestRecord.finished;
                if (endOffset <= 0) {
                    endOffset = AgentClock.now() - session.startTime;
                    return;
                }
                return;
            case POST_EXEC_FINALIZE:
                // Finalization marks both the record and the tracker finished.
                requestRecord.finished = true;
                completed = true;
                if (endOffset <= 0) {
                    endOffset = AgentClock.now() - session.startTime;
                    return;
                }
                return;
            default:
                return;
        }
    }

    final void trackResult(RequestRecord requestRecord) {
        TrackedEvent eventResponseTrackingPackage;
        if (Global.debugEnabled) {
            String eventSuccessString = tag != null ? tag.toString() : "none!";
            AgentLog.debug(String.format("WRE: sT=%d eT=%d server=%s tag=%s", new Object[] { startOffset, endOffset, serverName, eventSuccessString }));
            AgentLog.debug(String.format("WRE: desc=%s rc=%d msg=%s", new Object[] { requestRecord.getDescription(), requestRecord.responseCode, requestRecord.responseMessage }));
        }
        String description = requestRecord.getDescription();
        // With no tag, no event is built or dispatched and the callback is not called either.
        if (AgentState.isCapturing() && tag != null) {
            eventResponseTrackingPackage = new WebRequestEvent(tag.tagId, tag.sequence, startOffset, endOffset, requestRecord.responseCode, requestRecord.responseMessage, description, requestRecord.requestTime, requestRecord.responseTime, session, tag.context, requestRecord.serverTiming);
            // Keeping the event and its payload string lets toString report the last event.
            if (AgentSettings.keepLastEvent) {
                lastEvent = eventResponseTrackingPackage;
                lastEventPayload = eventResponseTrackingPackage.getPayload().toString();
            }
            EventDispatcher.dispatch(eventResponseTrackingPackage);
        }
        if (callback != null && tag != null) {
            callback.onCompleted(tag.tagId);
        }
    }
}
