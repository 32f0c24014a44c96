/*
 * Holds three final settings: a collection state for performance, one for crashlytics, and a
 * session sampling rate. The no-argument constructor goes through a private byte constructor,
 * which sets both states to COLLECTION_SDK_NOT_INSTALLED and the rate to 1.0. equals, hashCode and
 * toString all use these three fields. As a result, two instances built from the same values are
 * equal and give the same hash.
 */
package o;

import com.google.firebase.sessions.DataCollectionState;
import kotlin.jvm.internal.Intrinsics;

public final class DataCollectionStatus
{
    
    
    final DataCollectionState performance;
    final DataCollectionState crashlytics;
    final double sessionSamplingRate;
    
    private DataCollectionStatus(final byte b) {
        this(DataCollectionState.COLLECTION_SDK_NOT_INSTALLED, DataCollectionState.COLLECTION_SDK_NOT_INSTALLED, 1.0);
    }
    
    public DataCollectionStatus(final DataCollectionState performance, final DataCollectionState crashlytics, final double sessionSamplingRate) {
        // Each state is checked for null before any field is set, so a null argument throws at
        // once.
        Intrinsics.checkNotNullParameter(performance, "");
        Intrinsics.checkNotNullParameter(crashlytics, "");
        this.performance = performance;
        this.crashlytics = crashlytics;
        this.sessionSamplingRate = sessionSamplingRate;
    }
    
    @Override
    public final int hashCode() {
        final int hashCode = this.performance.hashCode();
        final int hashCode2 = this.crashlytics.hashCode();
        // The rate is hashed like Double.hashCode: its 64-bit pattern is folded by XOR-ing the
        // high half into the low half.
        final long doubleToLongBits = Double.doubleToLongBits(this.sessionSamplingRate);
        return (hashCode * 31 + hashCode2) * 31 + (int)(doubleToLongBits ^ doubleToLongBits >>> 32);
    }
    
    public DataCollectionStatus() {
        this((byte)0);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DataCollectionStatus)) {
            return false;
        }
        // The states are compared by reference, which is enough for enum constants.
        return this.performance == ((DataCollectionStatus)o).performance && this.crashlytics == ((DataCollectionStatus)o).crashlytics && Intrinsics.areEqual((Double) this.sessionSamplingRate, ((DataCollectionStatus)o).sessionSamplingRate);
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("DataCollectionStatus(performance=");
        sb.append(this.performance);
        sb.append(", crashlytics=");
        sb.append(this.crashlytics);
        sb.append(", sessionSamplingRate=");
        sb.append(this.sessionSamplingRate);
        sb.append(')');
        return sb.toString();
    }
}
