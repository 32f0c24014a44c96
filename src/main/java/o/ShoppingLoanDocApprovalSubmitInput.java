package o;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeg;

/**
 * An empty class that only declares that it implements zzeg and adds no members.
 */
final class ShoppingLoanDocApprovalSubmitInput implements zzeg {
}
