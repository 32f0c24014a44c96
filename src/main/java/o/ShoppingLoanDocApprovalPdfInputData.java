package o;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdx;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

/**
 * A zzdx subtype parameterized with component11 and itself. Both constructors hand component11.zza
 * to the parent, so the byte-taking one builds the same instance as the private one.
 */
public final class ShoppingLoanDocApprovalPdfInputData extends zzdx<component11, ShoppingLoanDocApprovalPdfInputData> implements zzfp {
    private ShoppingLoanDocApprovalPdfInputData() {
        super(component11.zza);
    }

    ShoppingLoanDocApprovalPdfInputData(byte marker) {
        super(component11.zza);
    }
}
