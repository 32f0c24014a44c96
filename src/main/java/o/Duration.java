/*
 * An immutable instant that holds milliseconds since the epoch and always reports the UTC ISO
 * chronology. The no-argument constructor captures the current time, and ZERO is the epoch itself.
 */
package o;

import java.io.Serializable;

import org.joda.time.Chronology;
import org.joda.time.DateTimeUtils;
import org.joda.time.base.AbstractInstant;
import org.joda.time.chrono.ISOChronology;

public final class Duration extends AbstractInstant implements Serializable {
    private final long millis;

    public static final Duration ZERO = new Duration(0);

    /**
     * The time is read through DateTimeUtils, so Joda's settable current-time source governs it.
     */
    public Duration() {
        this.millis = DateTimeUtils.currentTimeMillis();
    }

    @Override
    public final long getMillis() {
        return this.millis;
    }

    @Override
    public final Chronology getChronology() {
        return ISOChronology.getInstanceUTC();
    }

    public Duration(long longValue) {
        this.millis = longValue;
    }
}
