package o;

/**
 * The device type condition that AdvertisingIdConditions.deviceType() returns (no file held it); no caller reads
 * a member of it.
 */
public class DeviceTypeCondition {
}
