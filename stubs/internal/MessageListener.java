package internal;

/**
 * Stand-in for the Cells web runtime's listener of messages from the page (the runtime is not
 * served here).
 */
public interface MessageListener<T> {
    void onMessage(T message);
}
