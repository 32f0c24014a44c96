/*
 * Immutable pair of a timestamp and a sequence number with value equality, so two instances with
 * the same numbers match as map keys or set members.
 */
package o;

public final class AdjustLinkResolution {
    public final long timestamp;
    public final int sequenceNumber;

    public AdjustLinkResolution(long timestamp, int sequenceNumber) {
        this.timestamp = timestamp;
        this.sequenceNumber = sequenceNumber;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AdjustLinkResolution adjustLinkResolution = (AdjustLinkResolution) obj;
        // Both fields must match; the same timestamp with a different sequence number is a
        // different point.
        return this.sequenceNumber == adjustLinkResolution.sequenceNumber && this.timestamp == adjustLinkResolution.timestamp;
    }

    public final int hashCode() {
        // The timestamp is folded high 32 bits into low, as Long.hashCode does, and the sequence
        // number is weighted by 31; for example sequence 2 and timestamp 5 give 62 + 5 = 67.
        return (this.sequenceNumber * 31) + ((int) (this.timestamp ^ (this.timestamp >>> 32)));
    }

    public final String toString() {
        return "MeasurementPoint{sequenceNumber=" + this.sequenceNumber + ", timestamp=" + this.timestamp + '}';
    }
}
