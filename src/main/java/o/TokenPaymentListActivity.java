/*
 * A chainable builder over a BonusApplication held in zza with two setters. Each calls zzm()
 * first, then hands its argument to a BonusApplication access helper and returns this.
 */
package o;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdx;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class TokenPaymentListActivity extends zzdx implements zzfp {
    private TokenPaymentListActivity() {
        super(BonusApplication.zza);
    }

    public final TokenPaymentListActivity withStartInput(zzdb value) {
        zzm();
        // The zzdb argument is passed on unchanged to access$4100.
        BonusApplication.access$4100((BonusApplication) zza, value);
        return this;
    }

    public final TokenPaymentListActivity withEndInput(TokenPayApproveActivity value) {
        zzm();
        // Unlike withStartInput, this takes a TokenPayApproveActivity and passes its zzh() result,
        // cast to GBViewPager, to access$4000.
        BonusApplication.access$4000((BonusApplication) zza, (GBViewPager) value.zzh());
        return this;
    }

    TokenPaymentListActivity(byte b) {
        super(BonusApplication.zza);
    }
}
