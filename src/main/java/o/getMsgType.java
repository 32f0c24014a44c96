package o;

public final class getMsgType extends setFromNotLoggedIn {
    /**
     * Plain mutable field with no range check, so any int value is accepted.
     */
    public int messageType;
}
