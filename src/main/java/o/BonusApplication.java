/*
 * A message class that extends zzed and registers a single DEFAULT_INSTANCE with zzU when the
 * class loads. The static setters write a field and also set that field's bit in zzd. The zzg
 * dispatcher answers numbered method codes with a constant, schema data, new instances or the
 * default instance.
 */
package o;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzei;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzht;

public final class BonusApplication extends zzed implements zzfp {
    static final BonusApplication DEFAULT_INSTANCE;

    static {
        // Registration runs during static initialisation, before defaultInstance can read
        // DEFAULT_INSTANCE.
        zzed.zzU(BonusApplication.class, DEFAULT_INSTANCE = new BonusApplication());
    }

    // The message schema resolves these fields by name.
    int zzd;
    GBViewPager zzj;
    private zzht zzm;
    private String zze;
    zzdb zzf;
    private int zzg;
    private float zzh;
    private float zzi;
    private zzei zzk;
    private int zzl;
    private int zzn;
    private int zzo;
    private int zzp;

    private BonusApplication() {
        this.zze = "";
        this.zzf = zzdb.zzb;
        this.zzg = 10;
        this.zzh = 0.5f;
        this.zzi = 0.05f;
        // zzk starts with the value of the inherited zzL.
        this.zzk = zzL();
        this.zzl = 1;
        this.zzn = 320;
        this.zzo = 4;
        this.zzp = 2;
    }

    static void setPager(BonusApplication application, GBViewPager pager) {
        application.zzj = pager;
        // Bit 0x20 in zzd records that the pager was set. setBytes uses bit 2 for the bytes field.
        application.zzd |= 0x20;
    }

    public static TokenPaymentListActivity defaultInstance() {
        // The result of zzF is cast, so any type other than TokenPaymentListActivity throws
        // ClassCastException.
        return (TokenPaymentListActivity) BonusApplication.DEFAULT_INSTANCE.zzF();
    }

    static void setBytes(BonusApplication application, zzdb bytes) {
        application.zzd |= 2;
        application.zzf = bytes;
    }

    @Override
    public final Object zzg(final int method, final Object arg0, final Object arg1) {
        // The cases are keyed on method minus 1. For example, code 4 reaches case 3 and returns a
        // new instance. Code 2 and any code outside 1 to 6 return null.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] array = {"", "", "", "", "", "", "", "", "", "", "", "", ""};
                return zzed.zzR(BonusApplication.DEFAULT_INSTANCE, "", array);
            }
            case 3: {
                return new BonusApplication();
            }
            case 4: {
                return new TokenPaymentListActivity((byte) 0);
            }
            case 5: {
                return BonusApplication.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }
}
