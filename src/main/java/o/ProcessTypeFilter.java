/*
 * Singleton predicate that accepts a number only when ProcessType.fromNumber maps it to something
 * other than 0.
 */
package o;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;

final class ProcessTypeFilter implements zzeh {
    static final zzeh INSTANCE = new ProcessTypeFilter();

    private ProcessTypeFilter() {
    }

    @Override
    public final boolean zza(int i) {
        return ProcessType.fromNumber(i) != 0;
    }
}
