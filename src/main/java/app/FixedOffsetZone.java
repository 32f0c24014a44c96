/*
 * Joda-Time zone whose offset never changes: every query returns the constructor's values,
 * whatever the instant. isFixed reports true. Transition lookups return their argument, which Joda
 * reads as "no transition". Equality and hashing use the id and both offsets but not the name.
 */
package app;

import org.joda.time.DateTimeZone;

public final class FixedOffsetZone extends DateTimeZone {
    private final String name;
    private final int offset;
    private final int standardOffset;

    public FixedOffsetZone(String id, String name, int offset, int standardOffset) {
        super(id);
        this.name = name;
        this.offset = offset;
        this.standardOffset = standardOffset;
    }

    @Override
    public final String getNameKey(long instant) {
        return this.name;
    }

    @Override
    public final int getOffset(long instant) {
        return this.offset;
    }

    @Override
    public final int getStandardOffset(long instant) {
        return this.standardOffset;
    }

    @Override
    public final boolean isFixed() {
        return true;
    }

    @Override
    public final int getOffsetFromLocal(long instant) {
        // With no daylight shifts there is no local-time gap or overlap, so the local instant maps
        // back with the same offset.
        return this.offset;
    }

    @Override
    public final long nextTransition(long instant) {
        return instant;
    }

    @Override
    public final long previousTransition(long instant) {
        return instant;
    }

    @Override
    public final boolean equals(Object obj) {
        // Starts true and is cleared if the id or either offset differs; the name is not compared.
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FixedOffsetZone)) {
            return false;
        }
        FixedOffsetZone other = (FixedOffsetZone) obj;
        if (!getID().equals(other.getID()) || this.standardOffset != other.standardOffset || this.offset != other.offset) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields that equals compares, so equal zones hash alike; with both
        // offsets 0 the result is just the id's hash.
        return ((this.standardOffset * 37) + getID().hashCode()) + (this.offset * 31);
    }
}
