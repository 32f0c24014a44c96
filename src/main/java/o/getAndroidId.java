package o;

/** What AndroidIdUtil.load gives for an activity (no file held it); no caller reads a member of it. */
public class getAndroidId {
}
