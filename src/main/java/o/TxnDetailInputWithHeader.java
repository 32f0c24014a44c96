/*
 * Check passed into TxnDetailInput's descriptor: zza accepts i only when
 * ShoppingLoanApplicationInfoInputData.forNumber(i) returns something other than 0.
 */
package o;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;

final class TxnDetailInputWithHeader
        implements zzeh {
    static final zzeh INSTANCE = new TxnDetailInputWithHeader();

    private TxnDetailInputWithHeader() {
    }

    @Override
    public final boolean zza(int i) {
        return ShoppingLoanApplicationInfoInputData.forNumber(i) != 0;
    }
}
