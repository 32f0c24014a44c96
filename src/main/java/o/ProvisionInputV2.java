/*
 * Empty implementation of zzeg that declares no members of its own.
 */
package o;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeg;

final class ProvisionInputV2 implements zzeg {
}
