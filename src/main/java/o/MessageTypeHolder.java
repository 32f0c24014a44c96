/*
 * A setFromNotLoggedIn subclass that adds one mutable int, messageType.
 */
package o;

public final class MessageTypeHolder extends setFromNotLoggedIn {
    public int messageType;
}
