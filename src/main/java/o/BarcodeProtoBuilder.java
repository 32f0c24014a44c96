/*
 * Builder for BarcodeProto messages, started from BarcodeProto.DEFAULT_INSTANCE through the zzdx
 * base.
 */
package o;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdx;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class BarcodeProtoBuilder extends zzdx implements zzfp {
    private BarcodeProtoBuilder() {
        super(BarcodeProto.DEFAULT_INSTANCE);
    }

    /**
     * The byte argument is unused; it only makes the private constructor reachable within the
     * package.
     */
    BarcodeProtoBuilder(byte b) {
        this();
    }
}
