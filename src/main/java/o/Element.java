package o;

/** The element whose position DeviceTokenizeActivity.onPositionChanged receives; no file holds it and nothing reads a member of it. */
public class Element {
}
