/*
 * Builder for TxnDetailInput objects that begins from their shared default instance and sets one
 * entry at a time by position.
 */
package o;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdx;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class TxnDetailInputBuilder extends zzdx<TxnDetailInput, TxnDetailInputBuilder> implements zzfp {
    private TxnDetailInputBuilder() {
        super(TxnDetailInput.DEFAULT_INSTANCE);
    }

    TxnDetailInputBuilder(byte b) {
        this();
    }

    public final TxnDetailInputBuilder setEntry(int index, TxnDetailEntry entry) {
        zzm();
        // Passes the built message, the position and the entry on to TxnDetailInput, then returns
        // this builder so calls can be chained.
        TxnDetailInput.access$4000((TxnDetailInput) this.zza, index, entry);
        return this;
    }
}
