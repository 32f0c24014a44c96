package o;

/**
 * The activity record that ActivityMapper makes and LifecycleSink is told of (no file held it); no caller reads
 * a member of it.
 */
public class ActivityRecord {
}
