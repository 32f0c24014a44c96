package o;

/**
 * The callback that ThrowableReporter is given with its throwable. No file held it, and no caller
 * calls a member.
 */
public interface ErrorCallback {
}
