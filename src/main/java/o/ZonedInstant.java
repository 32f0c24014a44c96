/*
 * An immutable date value built from a millisecond count and a chronology, exposing era, year,
 * month and day at indexes 0 to 3. The constructor validates the chronology, passes the millis
 * through its zone's conversion against UTC and keeps only the base chronology. Equality, hashing
 * and ordering compare millis directly when the chronologies match and defer to BaseInstant
 * otherwise. The arithmetic methods return this whenever the result equals the current millis, so
 * they create no new object in that case.
 */
package o;

import java.io.Serializable;

import org.joda.convert.ToString;

public final class ZonedInstant extends BaseInstant implements Serializable {
    final Chronology chronology;
    final long millis;

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // An argument that is not a ReadableInstant fails this cast with ClassCastException.
        return compareTo((ReadableInstant) obj);
    }

    public ZonedInstant() {
        // Uses the current clock millis and the default chronology.
        this(Clock.currentMillis(), Chronologies.getDefault());
    }

    public ZonedInstant(long millis, Chronology chronology) {
        Chronology checkChronology = Clock.checkChronology(chronology);
        this.millis = checkChronology.getZone().convert(Zone.UTC, millis);
        this.chronology = checkChronology.getBase();
    }

    private Object readResolve() {
        Chronology current = this.chronology;
        // On deserialization, a missing chronology is replaced by the local default and a
        // chronology with a non-UTC zone is rebuilt on its base; an instant with a UTC zone is
        // returned as read.
        if (current == null) {
            return new ZonedInstant(this.millis, Chronologies.getLocalDefault());
        }
        return !Zone.UTC.equals(current.getZone()) ? new ZonedInstant(this.millis, this.chronology.getBase()) : this;
    }

    @Override
    public final ValueField getField(int i, Chronology chronology) {
        // Index 1 yields the year field of the given chronology; any index outside 0 to 3 throws
        // IndexOutOfBoundsException with the index in the message.
        if (i == 0) {
            return chronology.getEra();
        }
        if (i == 1) {
            return chronology.getYear();
        }
        if (i == 2) {
            return chronology.getMonth();
        }
        if (i == 3) {
            return chronology.getDay();
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Invalid index: ");
        sb.append(i);
        throw new IndexOutOfBoundsException(sb.toString());
    }

    @Override
    public final int get(int i) {
        // Reads the same four fields, but from the stored chronology at the stored millis.
        if (i == 0) {
            return this.chronology.getEra().get(this.millis);
        }
        if (i == 1) {
            return this.chronology.getYear().get(this.millis);
        }
        if (i == 2) {
            return this.chronology.getMonth().get(this.millis);
        }
        if (i == 3) {
            return this.chronology.getDay().get(this.millis);
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Invalid index: ");
        sb.append(i);
        throw new IndexOutOfBoundsException(sb.toString());
    }

    @Override
    public final int getFieldValue(FieldType fieldType) {
        if (fieldType != null) {
            return fieldType.getField(this.chronology).get(this.millis);
        }
        throw new IllegalArgumentException("The DateTimeFieldType must not be null");
    }

    @Override
    public final boolean isSupported(FieldType fieldType) {
        // A null type reports unsupported instead of throwing, unlike getFieldValue.
        if (fieldType == null) {
            return false;
        }
        return fieldType.getField(this.chronology).isSupported();
    }

    @Override
    public final long getMillis() {
        return this.millis;
    }

    @Override
    public final Chronology getChronology() {
        return this.chronology;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZonedInstant)) {
            return super.equals(obj);
        }
        ZonedInstant zonedInstant = (ZonedInstant) obj;
        // Two ZonedInstants with equal chronologies are equal exactly when their millis match;
        // different chronologies fall back to the superclass check.
        if (this.chronology.equals(zonedInstant.chronology)) {
            return this.millis == zonedInstant.millis;
        }
        return super.equals(obj);
    }

    @Override
    public final int hashCode() {
        long millis = this.millis;
        // Starts at 3611 and, with multiplier 23, folds in the value and then the type hash of
        // era, year, month and day, adding the chronology hash last. Equal instants with the same
        // chronology therefore hash alike.
        return (((((((this.chronology.getEra().get(millis) + 3611) * 23
                + this.chronology.getEra().toSerializable().hashCode()) * 23
                + this.chronology.getYear().get(millis)) * 23
                + this.chronology.getYear().toSerializable().hashCode()) * 23
                + this.chronology.getMonth().get(millis)) * 23
                + this.chronology.getMonth().toSerializable().hashCode()) * 23
                + this.chronology.getDay().get(millis)) * 23
                + this.chronology.getDay().toSerializable().hashCode()
                + this.chronology.hashCode();
    }

    @Override
    public final int compareTo(ReadableInstant readableInstant) {
        if (this == readableInstant) {
            return 0;
        }
        if (!(readableInstant instanceof ZonedInstant)) {
            return super.compareTo(readableInstant);
        }
        ZonedInstant zonedInstant = (ZonedInstant) readableInstant;
        if (this.chronology.equals(zonedInstant.chronology)) {
            long own = this.millis;
            long other = zonedInstant.millis;
            // Explicit comparisons give -1, 0 or 1 without subtracting the two longs, which could
            // overflow when narrowed to int.
            if (own < other) {
                return -1;
            }
            return own == other ? 0 : 1;
        }
        return super.compareTo(readableInstant);
    }

    public final Breakdown breakdown(Zone zone) {
        Zone checkZone = Clock.checkZone(zone);
        Chronology withZone = this.chronology.withZone(checkZone);
        long millis = this.millis;
        // Every component is read from the stored chronology at the stored millis; only the
        // chronology handed to Breakdown carries the given zone.
        return new Breakdown(this.chronology.getYear().get(millis), this.chronology.getMonth().get(millis), this.chronology.getDay().get(millis), this.chronology.getHour().get(millis), this.chronology.getMinute().get(millis), this.chronology.getSecond().get(millis), this.chronology.getMillis().get(millis), withZone);
    }

    // clears the time of day
    public final ZonedInstant normalize() {
        Chronology current = this.chronology;
        // Each step subtracts one field's current value from the previous result, so 10:25:30.500
        // becomes 00:25:30.500, then 00:00:30.500, then 00:00:00.500 and finally 00:00:00.000.
        long hourCleared = current.getHour().add(this.millis, -current.getHour().get(this.millis));
        long minuteCleared = current.getMinute().add(hourCleared, -current.getMinute().get(hourCleared));
        long secondCleared = current.getSecond().add(minuteCleared, -current.getSecond().get(minuteCleared));
        long result = current.getMillis().add(secondCleared, -current.getMillis().get(secondCleared));
        // An instant already at the start of its day is returned as is.
        return result == this.millis ? this : new ZonedInstant(result, this.chronology);
    }

    public final ZonedInstant add(DurationAdjuster durationAdjuster, int i) {
        if (durationAdjuster == null) {
            throw new IllegalArgumentException("Field must not be null");
        } else if (i == 0) {
            return this;
        } else {
            long add = durationAdjuster.getField(this.chronology).add(this.millis, i);
            return add != this.millis ? new ZonedInstant(add, this.chronology) : this;
        }
    }

    public final ZonedInstant plusUnits(int i) {
        if (i == 0) {
            return this;
        }
        // Adds i of the chronology's unit field, and returns this when the sum equals the current
        // millis.
        long add = this.chronology.getUnit().add(this.millis, i);
        return add == this.millis ? this : new ZonedInstant(add, this.chronology);
    }

    @Override // java.lang.Object
    @ToString
    public final String toString() {
        return Formatters.INSTANCE.getDefault().print(this);
    }

    @Override
    public final int getKind() {
        return 4;
    }
}
