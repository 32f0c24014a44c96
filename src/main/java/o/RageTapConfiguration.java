/*
 * Immutable rage-tap detection settings: tap duration, dispersion radius, time span difference and
 * minimum tap count. They are copied from a Builder whose defaults are 100, 100, 300 and 3.
 * DEFAULT comes from an untouched Builder, so it carries exactly those defaults. Equality, hashing
 * and string output cover all four values, so configurations with the same numbers compare equal
 * and hash alike.
 */
package o;

public final class RageTapConfiguration
{
    static final RageTapConfiguration DEFAULT;
    public final int tapDuration;
    public final int dispersionRadius;
    public final int timespanDifference;
    public final int minimumNumberOfTaps;
    
    static {
        DEFAULT = new RageTapConfiguration(new Builder(), (byte) 0);
    }
    
    /**
     * The unused byte parameter only gives this package-visible constructor a signature distinct
     * from the private one it delegates to.
     */
    RageTapConfiguration(final Builder builder, final byte ignored) {
        this(builder);
    }
    
    private RageTapConfiguration(final Builder builder) {
        super();
        this.tapDuration = builder.tapDuration;
        this.dispersionRadius = builder.dispersionRadius;
        this.timespanDifference = builder.timespanDifference;
        this.minimumNumberOfTaps = builder.minimumNumberOfTaps;
    }
    
    public static Builder builder() {
        return new Builder();
    }
    
    @Override
    public final boolean equals(final Object o) {
        // b is always true, so passing every field check returns true.
        final boolean b = true;
        if (this == o) {
            return true;
        }
        if (o != null) {
            if (this.getClass() != o.getClass()) {
                return false;
            }
            final RageTapConfiguration rageTapConfiguration = (RageTapConfiguration)o;
            if (this.tapDuration != rageTapConfiguration.tapDuration) {
                return false;
            }
            if (this.dispersionRadius != rageTapConfiguration.dispersionRadius) {
                return false;
            }
            if (this.timespanDifference != rageTapConfiguration.timespanDifference) {
                return false;
            }
            if (this.minimumNumberOfTaps != rageTapConfiguration.minimumNumberOfTaps) {
                return false;
            }
            return b;
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Uses a 31-multiplier fold; with the defaults it gives ((100*31+100)*31+300)*31+3 =
        // 3,084,503.
        return ((this.tapDuration * 31 + this.dispersionRadius) * 31 + this.timespanDifference) * 31 + this.minimumNumberOfTaps;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("RageTapConfiguration{tapDuration=");
        sb.append(this.tapDuration);
        sb.append(", dispersionRadius=");
        sb.append(this.dispersionRadius);
        sb.append(", timespanDifference=");
        sb.append(this.timespanDifference);
        sb.append(", minimumNumberOfTaps=");
        sb.append(this.minimumNumberOfTaps);
        sb.append('}');
        return sb.toString();
    }
    
    public static final class Builder
    {
        int dispersionRadius;
        int minimumNumberOfTaps;
        int tapDuration;
        int timespanDifference;
        
        public Builder() {
            this.tapDuration = 100;
            this.dispersionRadius = 100;
            this.timespanDifference = 300;
            this.minimumNumberOfTaps = 3;
        }
    }
}
