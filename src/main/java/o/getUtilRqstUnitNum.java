/*
 * Subclass of zzdx that hands getPartialInd's shared default instance to its superclass when
 * constructed.
 */
package o;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdx;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class getUtilRqstUnitNum extends zzdx implements zzfp {
    private getUtilRqstUnitNum() {
        super(getPartialInd.DEFAULT_INSTANCE);
    }

    /**
     * The byte argument is ignored; this package-visible constructor lets other code in package o
     * create instances.
     */
    getUtilRqstUnitNum(byte b) {
        this();
    }
}
