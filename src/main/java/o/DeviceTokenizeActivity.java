package o;

public class DeviceTokenizeActivity {
    public void onPositionChanged(Element element, float first, float second) {
    }
}
