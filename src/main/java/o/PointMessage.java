package o;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

/**
 * A message class on the zzed base that holds two double values, with a presence field zzd. A
 * default instance is created and registered when the class loads. zzg answers the shifted
 * operation codes, and PointMessageBuilder serves as the builder type.
 */
public final class PointMessage extends zzed implements zzfp {
    static final PointMessage DEFAULT_INSTANCE;
    private int zzd;
    public double zze;
    public double zzf;
    /**
     * Starts at 2. Case 0 of zzg reads it, and the default branch overwrites it with 0 or 1.
     */
    private byte memoizedState = 2;

    private PointMessage() {
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed
    public final Object zzg(int i, Object obj, Object obj2) {
        // Code 1 returns memoizedState, 3 goes to zzR, 4 creates an instance, 5 creates a
        // PointMessageBuilder and 6 returns the default instance. Code 2 and other codes reach the
        // default branch.
        switch (i - 1) {
            case 0:
                return this.memoizedState;
            case 2:
                return zzR(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new PointMessage();
            case 4:
                return new PointMessageBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedState = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public static PointMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // The instance is assigned before zzU registers it, so getDefaultInstance and case 6 both
        // see the same object.
        PointMessage pointMessage = new PointMessage();
        DEFAULT_INSTANCE = pointMessage;
        zzed.zzU(PointMessage.class, DEFAULT_INSTANCE);
    }
}
