package o;

/**
 * A client time in milliseconds ({@link SetPasswordInput} makes one from its clientTime).
 */
public final class ClientTime {
    public final long time;

    public ClientTime(long time) {
        this.time = time;
    }
}
