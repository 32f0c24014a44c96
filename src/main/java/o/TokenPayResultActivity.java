/*
 * A message type holding two zzei lists of floats, zzf and zze, and two ints, zzg and zzh, whose
 * presence is tracked as bits in zzd. The static access helpers are the only writers shown.
 * zzg(int, Object, Object) answers the base class's numbered requests, and the static block
 * registers DEFAULT_INSTANCE, which newBuilder copies from.
 */
package o;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzei;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class TokenPayResultActivity extends zzed implements zzfp {
    static final TokenPayResultActivity DEFAULT_INSTANCE;
    int zzd;
    zzei zze = zzL();
    int zzg;
    int zzh;
    zzei zzf = zzL();
    private int zzi;
    private int zzj;

    private TokenPayResultActivity() {
    }

    public static TokenPayResultBuilder newBuilder() {
        return (TokenPayResultBuilder) DEFAULT_INSTANCE.zzF();
    }

    static void access$4000(TokenPayResultActivity activity, float value) {
        // When zzc() reports false, zzM replaces the list with a new one before the value goes to
        // zzg, so the old list is never written through. access$4100 does the same for zze.
        zzei values = activity.zzf;
        if (!values.zzc()) {
            activity.zzf = zzed.zzM(values);
        }
        activity.zzf.zzg(value);
    }

    static void access$4100(TokenPayResultActivity activity, float value) {
        zzei values = activity.zze;
        if (!values.zzc()) {
            activity.zze = zzed.zzM(values);
        }
        activity.zze.zzg(value);
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed
    public final Object zzg(int i, Object obj, Object obj2) {
        // Shifting by one maps request numbers to cases. For example, 1 gives byte 1, 3 gives the
        // zzR schema over DEFAULT_INSTANCE, 4 a new instance and 5 a new TokenPayResultBuilder. 6
        // gives DEFAULT_INSTANCE, and 2 or anything else gives null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new TokenPayResultActivity();
            }
            if (i2 != 4) {
                if (i2 != 5) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return new TokenPayResultBuilder((byte) 0);
        }
        return zzR(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
    }

    static void access$4200(TokenPayResultActivity activity, int value) {
        // Bit 1 of zzd marks zzg as set and bit 2 marks zzh (access$4400), so setting either
        // leaves the other bit as it was.
        activity.zzd |= 1;
        activity.zzg = value;
    }

    static void access$4400(TokenPayResultActivity activity, int value) {
        activity.zzd |= 2;
        activity.zzh = value;
    }

    static {
        TokenPayResultActivity defaultInstance = new TokenPayResultActivity();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration with zzU comes after the field is assigned, so DEFAULT_INSTANCE is already
        // non-null once the class is registered.
        zzed.zzU(TokenPayResultActivity.class, defaultInstance);
    }
}
