/*
 * Defers adding a Google Maps marker until it is first shown. Visible options are added at once,
 * while invisible ones are copied and kept with the map and callback until setVisible(true)
 * creates the marker. The optional listener is told once the marker exists.
 */
package o;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public final class LazyMarker {
  /**
   * Shared across instances, these flags turn false the first time the running Maps library lacks
   * the alpha or zIndex getters, so later copies skip those fields.
   */
  private static boolean alphaSupported = true;
  private static boolean zIndexSupported = true;
  public Marker marker;
  public GoogleMap map;
  public MarkerOptions options;
  public OnMarkerCreatedListener callback;

  public LazyMarker(final GoogleMap map, final MarkerOptions options, final OnMarkerCreatedListener callback) {
    if (options.isVisible()) {
      this.marker = map.addMarker(options);
      if (callback != null) {
        callback.onMarkerCreated(this);
      }
    } else {
      this.map = map;
      // The options are copied, so later changes to the caller's options object do not affect the
      // deferred marker.
      this.options = copyOptions(options);
      this.callback = callback;
    }
  }

  public final void setVisible(boolean visible) {
    final Marker marker = this.marker;
    if (marker != null) {
      marker.setVisible(visible);
    } else if (visible) {
      this.options.visible(true);
      createMarker();
    }
  }

  private void createMarker() {
    if (this.marker == null) {
      final GoogleMap map = this.map;
      final MarkerOptions options = this.options;
      final OnMarkerCreatedListener callback = this.callback;
      this.marker = map.addMarker(options);
      if (callback != null) {
        callback.onMarkerCreated(this);
      }
      // Clearing the pending references releases them, and the null check on marker makes repeat
      // calls do nothing.
      this.map = null;
      this.options = null;
      this.callback = null;
    }
  }

  private static MarkerOptions copyOptions(MarkerOptions markerOptions) {
    MarkerOptions copy = new MarkerOptions();

    if (alphaSupported) {
      try {
        copy.alpha(markerOptions.getAlpha());
      } catch (NoSuchMethodError e) {
        alphaSupported = false;
      }
    }

    copy.anchor(markerOptions.getAnchorU(), markerOptions.getAnchorV());
    copy.draggable(markerOptions.isDraggable());
    copy.flat(markerOptions.isFlat());
    copy.icon(markerOptions.getIcon());
    copy.infoWindowAnchor(markerOptions.getInfoWindowAnchorU(), markerOptions.getInfoWindowAnchorV());
    copy.position(markerOptions.getPosition());
    copy.rotation(markerOptions.getRotation());
    copy.snippet(markerOptions.getSnippet());
    copy.title(markerOptions.getTitle());
    copy.visible(markerOptions.isVisible());

    if (zIndexSupported) {
      try {
        copy.zIndex(markerOptions.getZIndex());
      } catch (NoSuchMethodError e) {
        zIndexSupported = false;
      }
    }

    return copy;
  }

  public interface OnMarkerCreatedListener {
    void onMarkerCreated(LazyMarker lazyMarker);
  }
}
