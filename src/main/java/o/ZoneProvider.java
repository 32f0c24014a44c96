package o;

import java.util.Set;

/**
 * Supplies TimeZoneBase instances by id and lists the ids it can supply.
 */
public interface ZoneProvider {
    TimeZoneBase zone(String zondeId);
    Set<String> ids();
}
