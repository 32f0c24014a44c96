package o;

public class DeviceItem {
}
