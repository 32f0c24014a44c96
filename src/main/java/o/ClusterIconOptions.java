package o;

import com.google.android.gms.maps.model.BitmapDescriptor;

/**
 * Written for o.ClusterIconRenderer (no file held it): the options of one cluster marker, the fields it sets (the
 * served com.androidmapsextensions.ClusterOptions keeps them private).
 */
public final class ClusterIconOptions {
    public float anchorX;
    public float anchorY;
    public BitmapDescriptor icon;
}
