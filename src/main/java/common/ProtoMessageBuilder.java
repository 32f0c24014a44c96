/*
 * Builds messages whose superclass is seeded with ProtoMessage.DEFAULT_INSTANCE by both
 * constructors.
 */
package common;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdx;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class ProtoMessageBuilder extends zzdx implements zzfp
{
    private ProtoMessageBuilder() {
        super(ProtoMessage.DEFAULT_INSTANCE);
    }

    /**
     * The byte argument is ignored; this constructor only opens the same setup to the package.
     */
    ProtoMessageBuilder(final byte b) {
        super(ProtoMessage.DEFAULT_INSTANCE);
    }
}
