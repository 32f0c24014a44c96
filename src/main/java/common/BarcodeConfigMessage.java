/*
 * Message object with one shared default instance, which is created and passed to zzed.zzU when
 * the class loads. newBuilder and zzg hand out builders, fresh instances and that default. The two
 * static setters set bits in zzd as they store their byte fields, and the constructor gives every
 * field a non-empty or non-zero default.
 */
package common;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class BarcodeConfigMessage extends zzed implements zzfp
{
    static final BarcodeConfigMessage DEFAULT_INSTANCE;
    // The protobuf runtime resolves the following fields by their names.
    int zzd;
    private int zzm;
    private float zzk;
    private float zzi;
    private float zzl;
    private float zzj;
    private String zze;
    zzdb zzf;
    private String zzg;
    zzdb zzh;
    
    private BarcodeConfigMessage() {
        this.zze = "";
        this.zzf = zzdb.zzb;
        this.zzg = "";
        this.zzh = zzdb.zzb;
        this.zzi = 0.25f;
        this.zzj = 0.25f;
        this.zzk = 0.5f;
        this.zzl = 0.85f;
        this.zzm = 1;
    }

    static void setModelTypeBytes(final BarcodeConfigMessage message, final zzdb bytes) {
        // Bit 8 is ORed in before zzh is stored, so zzd records that this field was set, and bits
        // already in zzd are kept.
        message.zzd |= 8;
        message.zzh = bytes;
    }

    public static BarcodeConfigMessageBuilder newBuilder() {
        return (BarcodeConfigMessageBuilder) BarcodeConfigMessage.DEFAULT_INSTANCE.zzF();
    }

    static void setNameBytes(final BarcodeConfigMessage message, final zzdb bytes) {
        message.zzd |= 2;
        message.zzf = bytes;
    }

    @Override
    public final Object zzg(final int methodId, Object arg1, final Object arg2) {
        // Dispatch is on methodId - 1. methodId 1 yields the byte 1, 3 returns zzR built from
        // DEFAULT_INSTANCE, 4 a new message, 5 a new builder and 6 the default instance. Both 2
        // and any other value yield null.
        switch (methodId - 1) {
            default: {
                arg1 = null;
                break;
            }
            case 5: {
                arg1 = BarcodeConfigMessage.DEFAULT_INSTANCE;
                break;
            }
            case 4: {
                arg1 = new BarcodeConfigMessageBuilder((byte) 0);
                break;
            }
            case 3: {
                arg1 = new BarcodeConfigMessage();
                break;
            }
            case 2: {
                arg1 = new Object[] { "", "", "", "", "", "", "", "", "", "" };
                return zzR(BarcodeConfigMessage.DEFAULT_INSTANCE, "", (Object[])arg1);
            }
            case 0: {
                arg1 = (byte)1;
                break;
            }
        }
        return arg1;
    }
    
    static {
        zzed.zzU(BarcodeConfigMessage.class, DEFAULT_INSTANCE = new BarcodeConfigMessage());
    }
}
