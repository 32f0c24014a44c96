/*
 * Holds one session's identifiers, index, event timestamp in microseconds, data collection status
 * and installation id as a value object, with equals, hashCode and toString over all six fields.
 * The public constructor leaves the installation id as an empty string. That field, the timestamp
 * and the status are not final, so changing them after the object is put in a hash-based
 * collection changes its hash.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseSessionInfo {

    long eventTimestampUs;
    DataCollectionStatus dataCollectionStatus;
    final int sessionIndex;
    final String sessionId;
    final String firstSessionId;
    String firebaseInstallationId;

    public FirebaseSessionInfo(String sessionId, String firstSessionId, int sessionIndex, long eventTimestampUs, DataCollectionStatus dataCollectionStatus) {
        // Delegates with an empty installation id, since the six-argument constructor is private.
        this(sessionId, firstSessionId, sessionIndex, eventTimestampUs, dataCollectionStatus, "");
    }

    private FirebaseSessionInfo(String sessionId, String firstSessionId, int sessionIndex, long eventTimestampUs, DataCollectionStatus dataCollectionStatus, String sEmpty) {
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.eventTimestampUs = eventTimestampUs;
        this.dataCollectionStatus = dataCollectionStatus;
        this.firebaseInstallationId = sEmpty;
    }

    @Override
    public int hashCode() {
        int result = sessionId.hashCode();
        result = 31 * result + firstSessionId.hashCode();
        result = 31 * result + sessionIndex;
        // Folds the 64-bit timestamp into 32 bits by XORing its high and low halves, as
        // Long.hashCode does, so both halves affect the result.
        result = 31 * result + (int) (eventTimestampUs ^ (eventTimestampUs >>> 32));
        result = 31 * result + dataCollectionStatus.hashCode();
        result = 31 * result + firebaseInstallationId.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FirebaseSessionInfo)) {
            return false;
        }
        FirebaseSessionInfo that = (FirebaseSessionInfo) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals. Fields are
        // compared in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.sessionId, that.sessionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstSessionId, that.firstSessionId)) {
            return false;
        }
        if (this.sessionIndex != that.sessionIndex) {
            return false;
        }
        if (this.eventTimestampUs != that.eventTimestampUs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dataCollectionStatus, that.dataCollectionStatus)) {
            return false;
        }
        return Intrinsics.areEqual(this.firebaseInstallationId, that.firebaseInstallationId);
    }

    @Override
    public String toString() {
        // The text starts with "SessionInfo(" rather than the class name.
        return "SessionInfo(sessionId=" + this.sessionId + ", firstSessionId=" + this.firstSessionId + ", sessionIndex=" + this.sessionIndex + ", eventTimestampUs=" + this.eventTimestampUs + ", dataCollectionStatus=" + this.dataCollectionStatus + ", firebaseInstallationId=" + this.firebaseInstallationId + ')';
    }
}
