package o;

/**
 * Where the campaign maps start: the place shown until a location arrives (Taksim, the first
 * place of the app's location list) and the zoom a found location is shown at, above the zoom
 * from which a moved map searches again.
 */
public final class MapDefaults {
    public static final Double defaultLatitude = 41.0370;
    public static final Double defaultLongitude = 28.9850;
    public static final float defaultZoom = 15f;

    private MapDefaults() {
    }
}
