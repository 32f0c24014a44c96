/*
 * Shared stateless zzeh whose zza accepts a number exactly when EnumValues.fromNumber maps it to
 * nonzero.
 */
package o;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;

final class ProvisionInputV2Data implements zzeh {
    static final zzeh INSTANCE = new ProvisionInputV2Data();

    private ProvisionInputV2Data() {

    }

    @Override
    public final boolean zza(int flagNumber) {
        return EnumValues.fromNumber(flagNumber) != 0;
    }
}
