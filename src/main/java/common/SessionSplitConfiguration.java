/*
 * Immutable pair of maxSessionDuration and inactivityTimeout whose values come from a Builder,
 * with value-based equals, hashCode and toString. DEFAULT and builder() both start from the
 * Builder's field defaults.
 */
package common;

public final class SessionSplitConfiguration {
    /**
     * Built from a fresh Builder, so it holds maxSessionDuration 360 and inactivityTimeout 600.
     */
    static final SessionSplitConfiguration DEFAULT = new SessionSplitConfiguration(new Builder(), (byte) 0);
    public final int inactivityTimeout;
    public final int maxSessionDuration;

    private SessionSplitConfiguration(Builder builder) {
        this.maxSessionDuration = builder.maxSessionDuration;
        this.inactivityTimeout = builder.inactivityTimeout;
    }

    /**
     * The byte argument is ignored; this package-visible constructor just delegates to the private
     * one.
     */
    SessionSplitConfiguration(Builder builder, byte b) {
        this(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SessionSplitConfiguration sessionSplitConfiguration = (SessionSplitConfiguration) obj;
        if (this.maxSessionDuration != sessionSplitConfiguration.maxSessionDuration) {
            return false;
        }
        // Equal only when both fields match and both objects are exactly this class.
        return this.inactivityTimeout == sessionSplitConfiguration.inactivityTimeout;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // 31 times maxSessionDuration plus inactivityTimeout; the defaults give 360*31+600 =
        // 11760, and equal objects get equal hashes.
        return (this.maxSessionDuration * 31) + this.inactivityTimeout;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SessionSplitConfiguration{maxSessionDuration=" + this.maxSessionDuration + ", inactivityTimeout=" + this.inactivityTimeout + '}';
    }

    /**
     * Its package-visible fields carry the values copied into each configuration built from it.
     */
    public static final class Builder {
        int inactivityTimeout = 600;
        int maxSessionDuration = 360;

        public Builder() {
        }
    }
}
