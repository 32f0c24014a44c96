package o;

import com.google.android.gms.maps.model.VisibleRegion;

/**
 * Interface for classes providing access to a visible region.
 */
interface VisibleRegionProvider {
  /**
   * The projection-based implementation asks the projection again on every call.
   */
  VisibleRegion visibleRegion();
}
