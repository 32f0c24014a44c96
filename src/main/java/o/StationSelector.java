package o;

/**
 * A station selector that {@link StationRefreshTask} refreshes.
 */
public interface StationSelector {
    void refresh(boolean animate);
}
