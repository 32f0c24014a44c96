/*
 * Empty zzeg implementation declaring no fields or methods of its own.
 */
package o;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeg;

final class CacheIdentity implements zzeg {}
