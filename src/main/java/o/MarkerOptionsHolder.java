/*
 * Mutable holder pairing new MarkerOptions with a count and payload.
 */
package o;

import com.google.android.gms.maps.model.MarkerOptions;

public final class MarkerOptionsHolder {
    public final MarkerOptions options = new MarkerOptions();
    public int count;
    public Object payload;
}
