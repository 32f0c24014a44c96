package o;

/** An element of KnownDevices' list (no file held it); no caller reads a member of it. */
public class DeviceItem {
}
