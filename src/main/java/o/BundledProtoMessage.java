/*
 * Defines a message with one int and three string fields on the zzed base class. A default
 * instance is made once and passed to zzed.zzU, and zzg then hands out that instance, new
 * instances, builders or the zzR result, chosen by request code.
 */
package o;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class BundledProtoMessage extends zzed implements zzfp {
    static final BundledProtoMessage DEFAULT_INSTANCE;
    private int zzd;
    public int zze;
    public String zzf;
    public String zzg;
    public String zzh;

    private BundledProtoMessage() {
        // All three strings start empty rather than null, and zze starts at 0.
        String str = "";
        this.zzf = str;
        this.zzg = str;
        this.zzh = str;
    }

    @Override
    public final Object zzg(int i, Object obj, Object obj2) {
        // With this shift, i = 1 gives byte 1, 3 the zzR result, 4 a new message, 5 a builder and
        // 6 the default instance, while 2 and any other code give null.
        int method = i - 1;
        if (method == 0) {
            return (byte) 1;
        }
        if (method == 2) {
            return zzR(DEFAULT_INSTANCE, "", new Object[]{"", "", BundledProtoFieldVerifier.INSTANCE, "", "", ""});
        } else if (method == 3) {
            return new BundledProtoMessage();
        } else {
            if (method != 4) {
                return method != 5 ? null : DEFAULT_INSTANCE;
            }
            return new BundledProtoMessageBuilder((byte) 0);
        }
    }

    static {
        BundledProtoMessage message = new BundledProtoMessage();
        DEFAULT_INSTANCE = message;
        zzed.zzU(BundledProtoMessage.class, message);
    }

    public static BundledProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
