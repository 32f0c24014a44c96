/*
 * Mutable marker display settings that default to fully opaque and anchored at bottom centre, with
 * the info window anchored at top centre.
 */
package o;

import com.google.android.gms.maps.model.BitmapDescriptor;

public final class MarkerAppearance {
    public float rotation;
    public float zIndex;
    public BitmapDescriptor icon;
    public boolean visible;
    public float alpha = 1.0F;
    public float anchorU = 0.5F;
    public float anchorV = 1.0F;
    public float infoWindowAnchorU = 0.5F;
    public float infoWindowAnchorV = 0.0F;
}
