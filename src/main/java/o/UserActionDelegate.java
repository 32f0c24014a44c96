package o;

/**
 * The monitoring agent's user action that UserActionHolder wraps and exposes. No file held it, and
 * no caller calls a member.
 */
public interface UserActionDelegate {
}
