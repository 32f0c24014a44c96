package o;

/**
 * Holds the callback type that FirebaseForegroundListener implements; the first commit calls no member
 * through it.
 */
public final class CallTokenOperationService {
    public interface Callback {
    }
}
