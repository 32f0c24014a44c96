package o;

/**
 * Fixed-offset UTC: every offset query returns 0 and every conversion returns the instant
 * unchanged.
 */
final class UtcTimeZone
extends setProvisionAvailableIndicator {
    static final setProvisionAvailableIndicator INSTANCE = new UtcTimeZone();

    public UtcTimeZone() {
        super("UTC");
    }

    /**
     * Any two instances are equal, so hashCode must not depend on instance state.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof UtcTimeZone;
    }

    @Override
    public int hashCode() {
        return RemoteActionCompatParcelizer.hashCode();
    }

    @Override
    public long ComponentActivity(long l) {
        return l;
    }

    @Override
    public String IconCompatParcelizer(long l) {
        return "UTC";
    }

    @Override
    public int RemoteActionCompatParcelizer(long l) {
        return 0;
    }

    @Override
    public long addContentView(long l) {
        return l;
    }

    @Override
    public int read(long l) {
        return 0;
    }

    @Override
    public boolean read() {
        return true;
    }

    @Override
    public int write(long l) {
        return 0;
    }
}
