/*
 * Fixed zero-offset Joda time zone with ID "UTC". Every offset is 0, and both transition methods
 * return their argument, meaning there are no transitions.
 */
package o;

import org.joda.time.DateTimeZone;

final class UtcTimeZone
extends DateTimeZone {
    static final DateTimeZone INSTANCE = new UtcTimeZone();

    public UtcTimeZone() {
        super("UTC");
    }

    /**
     * Any UtcTimeZone instance is equal to any other. hashCode comes from the constant ID, which
     * keeps it consistent with equals.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof UtcTimeZone;
    }

    @Override
    public int hashCode() {
        return getID().hashCode();
    }

    @Override
    public long nextTransition(long l) {
        return l;
    }

    @Override
    public String getNameKey(long l) {
        return "UTC";
    }

    @Override
    public int getOffset(long l) {
        return 0;
    }

    @Override
    public long previousTransition(long l) {
        return l;
    }

    @Override
    public int getStandardOffset(long l) {
        return 0;
    }

    @Override
    public boolean isFixed() {
        return true;
    }

    @Override
    public int getOffsetFromLocal(long l) {
        return 0;
    }
}
