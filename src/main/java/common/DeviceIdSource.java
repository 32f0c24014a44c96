/*
 * Supplies two id strings and combines a given pair into one string.
 */
package common;

public interface DeviceIdSource {

    public String getPrimaryId();

    public String getSecondaryId();

    public String resolve(String primaryId, String secondaryId);
}
