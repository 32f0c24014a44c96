package o;

import java.io.Serializable;

public final class Duration extends TimeAmount implements Serializable {
    private final long millis;

    public static final Duration ZERO = new Duration(0);

    /**
     * The no-argument form records the current clock reading, not zero; use ZERO or the long
     * constructor for a fixed length.
     */
    public Duration() {
        this.millis = Clock.nowMillis();
    }

    @Override
    public final long getMillis() {
        return this.millis;
    }

    @Override
    public final TimeSystem getTimeSystem() {
        return TimeSystems.defaultSystem();
    }

    public Duration(long longValue) {
        this.millis = longValue;
    }
}
