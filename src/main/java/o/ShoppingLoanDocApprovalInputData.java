/*
 * A singleton zzeh whose zza accepts a number exactly when ShoppingLoanDocApprovalInput.read
 * returns a nonzero value for it.
 */
package o;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;

final class ShoppingLoanDocApprovalInputData implements zzeh {
    static final zzeh INSTANCE = new ShoppingLoanDocApprovalInputData();

    private ShoppingLoanDocApprovalInputData() {
    }

    @Override
    public final boolean zza(int number) {
        return ShoppingLoanDocApprovalInput.read(number) != 0;
    }
}
