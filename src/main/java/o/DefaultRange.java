/*
 * A serializable date range with both ends null by default, or with two given RangeDate ends.
 */
package o;

import java.io.Serializable;

public final class DefaultRange extends DateRange implements Serializable {
    public static final DefaultRange INSTANCE = new DefaultRange();

    public DefaultRange() {
        super(null, null);
    }

    public DefaultRange(RangeDate first, RangeDate second) {
        super(first, second, null);
    }
}
