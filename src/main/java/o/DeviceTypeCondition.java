package o;

public class DeviceTypeCondition {
}
