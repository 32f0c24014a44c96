package o;

public class ActivityRecord {
}
