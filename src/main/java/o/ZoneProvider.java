package o;

import org.joda.time.DateTimeZone;

import java.util.Set;

/**
 * Supplies DateTimeZone instances by id and lists the ids it can supply.
 */
public interface ZoneProvider {
    DateTimeZone zone(String zondeId);
    Set<String> ids();
}
