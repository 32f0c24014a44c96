/*
 * Holds the one shared Marker instance, reached through INSTANCE.
 */
package common;

import o.Marker;

public final class DefaultMarker
        implements Marker {
    public static final DefaultMarker INSTANCE = new DefaultMarker();

    private DefaultMarker() {
    }
}
