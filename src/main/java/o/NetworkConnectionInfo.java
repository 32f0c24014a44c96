/*
 * Immutable datatransport NetworkConnectionInfo that pairs a network type with a mobile subtype,
 * either of which may be null. Instances come from the nested Builder: its setters store each
 * value and return the builder for chaining, and build passes both values to the package-visible
 * constructor. equals accepts any library NetworkConnectionInfo and compares both getters with
 * null-aware checks. hashCode mixes the same two values, so equal objects hash alike.
 */
package o;

final class NetworkConnectionInfo extends com.google.android.datatransport.cct.internal.NetworkConnectionInfo
{
    private final com.google.android.datatransport.cct.internal.NetworkConnectionInfo.MobileSubtype mobileSubtype;
    private final com.google.android.datatransport.cct.internal.NetworkConnectionInfo.NetworkType networkType;

    /**
     * The unused byte only gives a distinct signature, so the Builder can construct instances
     * while the two-argument constructor stays private.
     */
    NetworkConnectionInfo(final com.google.android.datatransport.cct.internal.NetworkConnectionInfo.NetworkType networkType, final com.google.android.datatransport.cct.internal.NetworkConnectionInfo.MobileSubtype mobileSubtype, final byte b) {
        this(networkType, mobileSubtype);
    }
    
    private NetworkConnectionInfo(final com.google.android.datatransport.cct.internal.NetworkConnectionInfo.NetworkType networkType, final com.google.android.datatransport.cct.internal.NetworkConnectionInfo.MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }
    
    @Override
    public final com.google.android.datatransport.cct.internal.NetworkConnectionInfo.NetworkType getNetworkType() {
        return this.networkType;
    }
    
    @Override
    public final com.google.android.datatransport.cct.internal.NetworkConnectionInfo.MobileSubtype getMobileSubtype() {
        return this.mobileSubtype;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("NetworkConnectionInfo{networkType=");
        sb.append(this.networkType);
        sb.append(", mobileSubtype=");
        sb.append(this.mobileSubtype);
        sb.append("}");
        return sb.toString();
    }
    
    public final boolean equals(final Object obj) {
        final boolean b = true;
        if (obj == this) {
            return true;
        }
        // The other object is compared through the library getters, so any implementation with
        // matching values counts as equal, not only this class.
        if (obj instanceof com.google.android.datatransport.cct.internal.NetworkConnectionInfo) {
            final com.google.android.datatransport.cct.internal.NetworkConnectionInfo cameraSourcePreview = (com.google.android.datatransport.cct.internal.NetworkConnectionInfo)obj;
            final com.google.android.datatransport.cct.internal.NetworkConnectionInfo.NetworkType networkType = this.networkType;
            boolean equals = b;
            // The labeled block leaves equals true when both network types are null or equal, and
            // otherwise falls through to set it false. For example, a null type against a non-null
            // type reaches the false assignment.
            Label_0075: {
                if (networkType == null) {
                    if (cameraSourcePreview.getNetworkType() == null) {
                        break Label_0075;
                    }
                }
                else if (networkType.equals(cameraSourcePreview.getNetworkType())) {
                    break Label_0075;
                }
                equals = false;
            }
            // Subtypes are compared only after the network types match, using the same null-aware
            // rule. Every mismatch ends at false.
            if (equals) {
                final com.google.android.datatransport.cct.internal.NetworkConnectionInfo.MobileSubtype mobileSubtype = this.mobileSubtype;
                if (mobileSubtype == null) {
                    if (cameraSourcePreview.getMobileSubtype() == null) {
                        return b;
                    }
                }
                else if (mobileSubtype.equals(cameraSourcePreview.getMobileSubtype())) {
                    return b;
                }
            }
            return false;
        }
        return false;
    }
    
    public final int hashCode() {
        final com.google.android.datatransport.cct.internal.NetworkConnectionInfo.NetworkType networkType = this.networkType;
        final int n = 0;
        int hashCode;
        if (networkType == null) {
            hashCode = 0;
        }
        else {
            hashCode = networkType.hashCode();
        }
        // The network type's hash (0 when null) is XORed with a constant and multiplied by 1000003
        // before the subtype's hash is XORed in. This makes the result depend on which slot each
        // value sits in.
        final int n2 = (hashCode ^ 0xF4243) * 1000003;
        final com.google.android.datatransport.cct.internal.NetworkConnectionInfo.MobileSubtype mobileSubtype = this.mobileSubtype;
        int hashCode2 = n;
        if (mobileSubtype != null) {
            hashCode2 = mobileSubtype.hashCode();
        }
        return n2 ^ hashCode2;
    }
    
    /**
     * Mutable builder. Fields never set stay null and build does not check them, so a built
     * instance can hold null for either value.
     */
    public static final class Builder extends com.google.android.datatransport.cct.internal.NetworkConnectionInfo.Builder
    {
        private com.google.android.datatransport.cct.internal.NetworkConnectionInfo.NetworkType networkType;
        private com.google.android.datatransport.cct.internal.NetworkConnectionInfo.MobileSubtype mobileSubtype;
        
        @Override
        public final com.google.android.datatransport.cct.internal.NetworkConnectionInfo.Builder setNetworkType(final com.google.android.datatransport.cct.internal.NetworkConnectionInfo.NetworkType networkType) {
            this.networkType = networkType;
            return this;
        }
        
        @Override
        public final com.google.android.datatransport.cct.internal.NetworkConnectionInfo.Builder setMobileSubtype(final com.google.android.datatransport.cct.internal.NetworkConnectionInfo.MobileSubtype mobileSubtype) {
            this.mobileSubtype = mobileSubtype;
            return this;
        }
        
        @Override
        public final com.google.android.datatransport.cct.internal.NetworkConnectionInfo build() {
            return new NetworkConnectionInfo(this.networkType, this.mobileSubtype, (byte)0);
        }
    }
}
