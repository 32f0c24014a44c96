/*
 * Immutable value object comparing all four fields for equality, with a matching hash and readable
 * string form.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class SessionDetails {
    final int sessionIndex;
    public final String sessionId;
    final String firstSessionId;
    final long sessionStartTimestampUs;

    public SessionDetails(
            String sessionId,
            String firstSessionId,
            int sessionIndex,
            long sessionStartTimestampUs
    ) {
        // Null ids are rejected with an exception before any field is assigned.
        Intrinsics.checkNotNullParameter(sessionId, "");
        Intrinsics.checkNotNullParameter(firstSessionId, "");
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.sessionStartTimestampUs = sessionStartTimestampUs;
    }

    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof SessionDetails))
            return false;
        SessionDetails sessionDetails = (SessionDetails)obj;
        if (!Intrinsics.areEqual(this.sessionId, sessionDetails.sessionId))
            return false;
        if (!Intrinsics.areEqual(this.firstSessionId, sessionDetails.firstSessionId))
            return false;
        if (this.sessionIndex != sessionDetails.sessionIndex)
            return false;
        // Timestamps must match exactly; equal objects therefore also share the hash below.
        return this.sessionStartTimestampUs == sessionDetails.sessionStartTimestampUs;
    }

    public final int hashCode() {
        // Combines fields with multiplier 31 and folds the long's halves by XOR; e.g. ids "a" (97)
        // and "b" (98), index 1, timestamp 0 give ((97*31+98)*31+1)*31 = 2983936.
        return ((this.sessionId.hashCode() * 31 + this.firstSessionId.hashCode()) * 31 + this.sessionIndex) * 31 + (int)(this.sessionStartTimestampUs ^ this.sessionStartTimestampUs >>> 32);
    }

    public final String toString() {
        // Produces e.g. SessionDetails(sessionId=a, firstSessionId=b, sessionIndex=1,
        // sessionStartTimestampUs=0).
        return "SessionDetails(sessionId=" + this.sessionId + ", firstSessionId=" + this.firstSessionId + ", sessionIndex=" + this.sessionIndex + ", sessionStartTimestampUs=" + this.sessionStartTimestampUs + ')';
    }
}
