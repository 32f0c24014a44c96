package o;

import android.content.Context;

import com.androidmapsextensions.ClusteringSettings;
import com.androidmapsextensions.DefaultClusterOptionsProvider;
import com.androidmapsextensions.GoogleMap;

/**
 * Readies a campaign map once it is loaded: its markers are clustered, the clusters drawn with
 * their counts, since the map's marker and info handlers work on clusters.
 */
public final class MapConfigurator {
    private MapConfigurator() {
    }

    public static void configure(Context context, GoogleMap map) {
        map.setClustering(new ClusteringSettings().enabled(true)
                .clusterOptionsProvider(new DefaultClusterOptionsProvider(context.getResources())));
    }
}
