/*
 * A message class on the zzed base that holds two int values, each with a presence bit in zzd.
 * Loading the class creates a default instance and registers it with the base class. newBuilder
 * and zzg both work from that default instance, and zzg chooses its result by an operation code.
 */
package o;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class IntPairMessage extends zzed implements zzfp {
    static final IntPairMessage DEFAULT_INSTANCE;
    /**
     * Presence bits: the setters below set bit 1 when they store zze and bit 2 when they store
     * zzf.
     */
    int zzd;
    public int zze;
    public int zzf;
    /**
     * Starts at 2. Case 0 of zzg returns it, and the default branch sets it to 0 or 1.
     */
    private byte memoizedState = 2;

    private IntPairMessage() {
    }

    public static IntPairMessageBuilder newBuilder() {
        return (IntPairMessageBuilder) DEFAULT_INSTANCE.zzF();
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed
    public final Object zzg(int i, Object obj, Object obj2) {
        // The code is shifted down by one. Code 1 returns memoizedState, 3 goes to zzR, 4 creates
        // a new instance, 5 creates a builder and 6 returns the default instance. Code 2 and any
        // unlisted code reach the default branch.
        switch (i - 1) {
            case 0:
                return this.memoizedState;
            case 2:
                return zzR(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new IntPairMessage();
            case 4:
                return new IntPairMessageBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // A null argument stores 0 and any other argument stores 1. This branch always
                // returns null.
                this.memoizedState = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    static void access$4100(IntPairMessage message, int value) {
        // The bit is set as well as the value, so a stored zero still counts as set.
        message.zzd |= 1;
        message.zze = value;
    }

    static void access$4200(IntPairMessage message, int value) {
        message.zzd |= 2;
        message.zzf = value;
    }

    static {
        // The default instance has to exist before zzU registers it, because newBuilder and case 6
        // read this field.
        IntPairMessage intPairMessage = new IntPairMessage();
        DEFAULT_INSTANCE = intPairMessage;
        zzed.zzU(IntPairMessage.class, DEFAULT_INSTANCE);
    }
}
