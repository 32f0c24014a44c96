/*
 * A chainable builder over a GBViewPager held in zza; approve casts the zzh() result of a
 * TokenPayResultBuilder to TokenPayResultActivity.
 */
package o;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdx;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class TokenPayApproveActivity extends zzdx implements zzfp {
    private TokenPayApproveActivity() {
        super(GBViewPager.zza);
    }

    public final TokenPayApproveActivity approve(TokenPayResultBuilder value) {
        zzm();
        // The builder's value is stored through GBViewPager.access$4000, and approve returns this
        // so calls can be chained.
        GBViewPager.access$4000((GBViewPager) zza, (TokenPayResultActivity) value.zzh());
        return this;
    }

    TokenPayApproveActivity(byte b) {
        super(GBViewPager.zza);
    }
}
