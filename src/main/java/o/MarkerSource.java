/*
 * Describes a map marker that can be queried, shown, hidden and removed and may hold child
 * markers; the nested enum names commands for updating markers.
 */
package o;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public interface MarkerSource {
    public interface Commands {
        public enum MarkerCommand {
            ANIMATE_POSITION,
            DRAG_START,
            REMOVE,
            SET_POSITION
        }
    }

    void remove();

    void showInfoWindow();

    <T> T getTag();

    String getTitle();

    List<MarkerSource> getChildren();

    LatLng getPosition();

    String getId();

    void hideInfoWindow();

    boolean isDraggable();

    boolean isVisible();
}
