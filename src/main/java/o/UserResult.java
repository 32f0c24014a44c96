package o;

/** The result of TaskProvider's user task; it uses no member of it. */
public class UserResult {
}
