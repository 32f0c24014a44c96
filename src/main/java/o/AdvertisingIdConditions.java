/*
 * Exposes a device-type condition and a country condition to implementers.
 */
package o;

public interface AdvertisingIdConditions {
    DeviceTypeCondition deviceType();

    CountryCondition country();
}
