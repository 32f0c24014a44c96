/*
 * Subclass of zzdx seeded with getCampaignTypeList.DEFAULT_INSTANCE; the package-visible byte
 * constructor ignores its argument and delegates to the private one.
 */
package o;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdx;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class AppCampaignListInput extends zzdx implements zzfp {
    AppCampaignListInput(byte b) {
        this();
    }

    private AppCampaignListInput() {
        super(getCampaignTypeList.DEFAULT_INSTANCE);
    }
}
