/*
 * Adapts a Maps Projection to the VisibleRegionProvider interface by asking the projection for its
 * visible region on each call.
 */
package o;

import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.VisibleRegion;

/**
 * Produces a {@link VisibleRegion} from a {@link Projection}.
 */
final class ProjectionRegionProvider implements VisibleRegionProvider {

  private Projection projection;

  public ProjectionRegionProvider(Projection projection) {
    this.projection = projection;
  }

  @Override
  public VisibleRegion visibleRegion() {
    return projection.getVisibleRegion();
  }
}
