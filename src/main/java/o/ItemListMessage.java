/*
 * A message class on the zzed base whose builder type is ShoppingLoanDocApprovalPdfInputData. Its
 * fields are a zzel, an int, a string, a zzdb and presence bits in zzd. A default instance is
 * created and registered when the class loads. parseFrom and zzg both start from that default
 * instance, and zzg chooses its result by the same shifted operation code used by the other
 * message classes here.
 */
package o;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class ItemListMessage extends zzed<ItemListMessage, ShoppingLoanDocApprovalPdfInputData> implements zzfp {
    static final ItemListMessage DEFAULT_INSTANCE;
    private int zzd;
    private int zzf;
    private byte memoizedState = 2;
    /**
     * Starts with the value from the base class's zzO rather than null, and is exposed for direct
     * access.
     */
    public zzel zze = zzO();
    private String zzg = "";
    /**
     * Defaults to the shared zzdb.zzb value instead of null.
     */
    private zzdb zzh = zzdb.zzb;

    private ItemListMessage() {
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed
    public final Object zzg(int i, Object obj, Object obj2) {
        // Code 1 returns memoizedState, 3 goes to zzR, 4 creates a new instance, 5 creates a
        // builder and 6 returns the default instance. Code 2 and other codes take the default
        // branch.
        switch (i - 1) {
            case 0:
                return this.memoizedState;
            case 2:
                // Unlike the simpler messages, this table also passes the TxnDetailInput class and
                // ItemListType.VERIFIER to zzR.
                return zzR(DEFAULT_INSTANCE, "", new Object[]{"", "", TxnDetailInput.class, "", ItemListType.VERIFIER, "", ""});
            case 3:
                return new ItemListMessage();
            case 4:
                // Returns the builder type that the class declares as zzed's second type argument.
                return new ShoppingLoanDocApprovalPdfInputData((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedState = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public static ItemListMessage parseFrom(byte[] bytes, zzdo registry) throws zzeo {
        // Delegates to zzed.zzK with the default instance and the given registry. The declared
        // zzeo is checked, so callers must catch it or pass it on.
        return (ItemListMessage) zzed.zzK(DEFAULT_INSTANCE, bytes, registry);
    }

    static {
        ItemListMessage itemListMessage = new ItemListMessage();
        DEFAULT_INSTANCE = itemListMessage;
        zzed.zzU(ItemListMessage.class, DEFAULT_INSTANCE);
    }
}
