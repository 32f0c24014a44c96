/*
 * Built on an ML Kit barcode internal type; both constructors pass SectorListMessage's default
 * instance to the superclass.
 */
package o;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdx;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class SectorList extends zzdx implements zzfp
{
    private SectorList() {
        super(SectorListMessage.DEFAULT_INSTANCE);
    }
    
    SectorList(final byte ignored) {
        super(SectorListMessage.DEFAULT_INSTANCE);
    }
}
