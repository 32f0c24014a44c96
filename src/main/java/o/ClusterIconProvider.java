package o;

import com.androidmapsextensions.Marker;

import java.util.List;

/**
 * The cluster icon source that ReferrerConfig keeps; ClusterIconRenderer implements it with getIcon(List), the
 * options of a cluster of the given markers.
 */
public interface ClusterIconProvider {
    ClusterIconOptions getIcon(List<Marker> markers);
}
