package internal;

/**
 * Stand-in for the Cells web runtime's reader of the page's messages (the runtime is not served
 * here): turns the text the page posts into a message.
 */
public interface MessageConverter<T> {
    T convert(String text);
}
