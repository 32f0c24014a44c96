package o;

/**
 * Holds the callback type that BaseFragmentActivity implements; the first commit calls no member
 * through it.
 */
public final class CallTokenOperationService {
    public interface Callback {
    }
}
