/*
 * Exposes an instant in epoch milliseconds with its time zone, and orders values.
 */
package o;

import org.joda.time.DateTimeZone;

public interface DebitStatementAndCurrentTermInfoOutput extends Comparable<DebitStatementAndCurrentTermInfoOutput> {
    long getMillis();

    DateTimeZone getZone();
}
