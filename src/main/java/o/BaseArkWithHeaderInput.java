/*
 * Builds a SessionExpiredActivity as a chain, starting from its default instance. Each setter
 * calls zzm() before writing into the instance held in zza, then returns the builder.
 */
package o;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdx;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class BaseArkWithHeaderInput extends zzdx<SessionExpiredActivity, BaseArkWithHeaderInput> implements zzfp {
    BaseArkWithHeaderInput(byte b) {
        this();
    }

    private BaseArkWithHeaderInput() {
        super(SessionExpiredActivity.DEFAULT_INSTANCE);
    }

    /**
     * Stores the argument's zzh() result, cast to BonusApplication, through
     * SessionExpiredActivity.setBonusApplication.
     */
    public final BaseArkWithHeaderInput setBonus(TokenPaymentListActivity tokenPaymentListActivity) {
        zzm();
        SessionExpiredActivity.setBonusApplication((SessionExpiredActivity) this.zza, (BonusApplication) tokenPaymentListActivity.zzh());
        return this;
    }

    public final BaseArkWithHeaderInput setMasterpass(setPageChanged setpagechanged) {
        zzm();
        SessionExpiredActivity.setMasterpassCheck((SessionExpiredActivity) this.zza, (MasterpassCheckWithHeaderInput) setpagechanged.zzh());
        return this;
    }
}
