/*
 * Abstract contract for one date-time field working on instants in milliseconds: reading, setting
 * and adding values, rounding, rendering and parsing text, and reporting value limits and related
 * duration fields. setValue is the only member with a body, so subclasses supply all real
 * behaviour.
 */
package o;

import java.util.Locale;

import org.joda.time.DateTimeFieldType;
import org.joda.time.DurationField;
import org.joda.time.ReadablePartial;

public abstract class DateTimeSystem {

    /**
     * Forwards to set unchanged, so an override of set also changes what setValue does unless
     * setValue is overridden too.
     */
    public long setValue(long instant, int value) {
        return set(instant, value);
    }

    /**
     * Rounding comes in five forms, each taking and returning an instant in milliseconds; the
     * direction of each is left to subclasses.
     */
    public abstract long roundFloor(long instant);

    public abstract String getPartialShortText(ReadablePartial partial, Locale locale);

    public abstract DurationField getDurationField();

    public abstract int getMaximumValue();

    public abstract int getMaximumValueAt(long instant);

    /**
     * The int and long difference forms share the same minuend-then-subtrahend argument order.
     */
    public abstract int getDifference(long minuend, long subtrahend);

    public abstract int getMaximumTextLength(Locale locale);

    public abstract String getValueText(int value, Locale locale);

    public abstract String getInstantText(long instant, Locale locale);

    public abstract String getPartialText(ReadablePartial partial, Locale locale);

    public abstract long roundCeiling(long instant);

    public abstract long set(long instant, int value);

    /**
     * addLong takes a long amount where add takes an int, for amounts beyond int range.
     */
    public abstract long addLong(long instant, long value);

    public abstract long setFromText(long instant, String text, Locale locale);

    public abstract String getValueShortText(int value, Locale locale);

    public abstract DurationField getRangeDurationField();

    public abstract long roundHalfFloor(long instant);

    public abstract DurationField getLeapDurationField();

    public abstract long roundHalfCeiling(long instant);

    public abstract boolean isSupported();

    public abstract long roundHalfEven(long instant);

    public abstract DateTimeFieldType getFieldType();

    public abstract long remainder(long instant);

    public abstract boolean isLenient();

    public abstract int getMinimumValue();

    public abstract int get(long instant);

    public abstract long add(long instant, int value);

    public abstract long getDifferenceAsLong(long minuend, long subtrahend);

    public abstract String getName();

    public abstract String getInstantShortText(long instant, Locale locale);

    public abstract boolean isLeap(long instant);
}
