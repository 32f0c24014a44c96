/*
 * A duration field that supports nothing. Its arithmetic methods throw
 * UnsupportedOperationException naming the type, its unit millis is 0, and isPrecise and
 * isSupported are false. Instances are shared per DurationFieldType through a lazily created cache
 * that of() guards with the class lock. readResolve sends deserialized copies back through that
 * cache. Equality and hashing go by the type's name.
 */
package o;

import java.io.Serializable;
import java.util.HashMap;

public final class UnsupportedDurationUnitField extends Field implements Serializable {
    /**
     * Only of() reads or writes this map, under the class lock. It is created on first use with an
     * initial capacity of 7.
     */
    private static HashMap<DurationFieldType, UnsupportedDurationUnitField> cache;
    private final DurationFieldType type;

    @Override
    public final long add(long j, int i) {
        throw unsupported();
    }

    @Override
    public final long addLong(long j, long j2) {
        throw unsupported();
    }

    @Override
    public final int compareTo(Object obj) {
        // The argument must be a Field; all of them compare as equal
        Field field = (Field) obj;
        return 0;
    }

    @Override
    public final int getDifference(long j, long j2) {
        throw unsupported();
    }

    @Override
    public final long getDifferenceAsLong(long j, long j2) {
        throw unsupported();
    }

    @Override
    public final long getUnitMillis() {
        // With no supported unit there is no length, so 0 is reported.
        return 0;
    }

    @Override
    public final boolean isPrecise() {
        return false;
    }

    @Override
    public final boolean isSupported() {
        return false;
    }

    public static UnsupportedDurationUnitField of(DurationFieldType durationFieldType) {
        UnsupportedDurationUnitField debtInfoWithHeaderOutput;
        // Lookup and insert run under one lock, so two threads asking for the same type get the
        // same instance.
        synchronized (UnsupportedDurationUnitField.class) {
            if (cache == null) {
                cache = new HashMap<>(7);
                debtInfoWithHeaderOutput = null;
            } else {
                debtInfoWithHeaderOutput = (UnsupportedDurationUnitField) cache.get(durationFieldType);
            }
            if (debtInfoWithHeaderOutput == null) {
                UnsupportedDurationUnitField debtInfoWithHeaderOutput2 = new UnsupportedDurationUnitField(durationFieldType);
                // Only the first request for a type creates an instance; later calls return the
                // cached one.
                cache.put(durationFieldType, debtInfoWithHeaderOutput2);
                debtInfoWithHeaderOutput = debtInfoWithHeaderOutput2;
            }
        }
        return debtInfoWithHeaderOutput;
    }

    private UnsupportedDurationUnitField(DurationFieldType durationFieldType) {
        this.type = durationFieldType;
    }

    @Override
    public final DurationFieldType getType() {
        return this.type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof UnsupportedDurationUnitField) {
            UnsupportedDurationUnitField other = (UnsupportedDurationUnitField) obj;
            // Two fields whose type names are both null compare as equal here.
            if (other.type.name == null) {
                return this.type.name == null;
            }
            return other.type.name.equals(this.type.name);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.type.name.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UnsupportedDurationField[");
        sb.append(this.type.name);
        sb.append(']');
        return sb.toString();
    }

    private Object readResolve() {
        // Without this, deserializing would create a second instance for the same type. Returning
        // of(type) keeps one instance per type.
        return of(this.type);
    }

    private UnsupportedOperationException unsupported() {
        StringBuilder sb = new StringBuilder();
        // The message starts with the type's own toString, followed by " field is unsupported".
        sb.append(this.type);
        sb.append(" field is unsupported");
        return new UnsupportedOperationException(sb.toString());
    }
}
