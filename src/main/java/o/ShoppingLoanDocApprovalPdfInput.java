/*
 * A message type extending zzdx and implementing zzfp. Both constructors pass the same
 * getDocumentList.zza to the parent, so they build identical instances.
 */
package o;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdx;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class ShoppingLoanDocApprovalPdfInput extends zzdx implements zzfp {
    private ShoppingLoanDocApprovalPdfInput() {
        super(getDocumentList.zza);
    }

    ShoppingLoanDocApprovalPdfInput(byte marker) {
        super(getDocumentList.zza);
    }
}
