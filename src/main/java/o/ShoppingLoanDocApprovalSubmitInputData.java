package o;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdx;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

/**
 * A zzdx subtype implementing zzfp. Each of its constructors passes
 * ShoppingLoanDocNbsmQueryInput.zza to the parent, so the byte-taking one matches the private one.
 */
public final class ShoppingLoanDocApprovalSubmitInputData extends zzdx implements zzfp {
    private ShoppingLoanDocApprovalSubmitInputData() {
        super(ShoppingLoanDocNbsmQueryInput.zza);
    }

    ShoppingLoanDocApprovalSubmitInputData(byte marker) {
        super(ShoppingLoanDocNbsmQueryInput.zza);
    }
}
