/*
 * Extends a bundled barcode library base class, and every constructor passes
 * component16.DEFAULT_INSTANCE to it. The byte-argument constructor ignores its argument.
 */
package o;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdx;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class SendToProvision3DInputV2Data extends zzdx implements zzfp {
    private SendToProvision3DInputV2Data() {
        super(component16.DEFAULT_INSTANCE);
    }

    SendToProvision3DInputV2Data(byte b) {
        this();
    }
}
