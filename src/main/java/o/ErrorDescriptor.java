package o;

/**
 * A code with its message, as the plugin kit's ErrorCode values give them.
 */
public interface ErrorDescriptor {
    int getCode();

    String getMessage();
}
