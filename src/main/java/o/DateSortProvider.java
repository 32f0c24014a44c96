/*
 * Declares a zone-bound, indexed list of Chronology values, with lookup by index, reverse lookup,
 * and an instant offset.
 */
package o;

import org.joda.time.Chronology;
import org.joda.time.DateTimeZone;

public interface DateSortProvider {

    DateTimeZone zone();

    int size();

    Chronology get(int index);

    int indexOf(Chronology chronology);

    int offsetOf(int instant);

}
