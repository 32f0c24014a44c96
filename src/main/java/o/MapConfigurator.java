package o;

import android.content.Context;

import com.androidmapsextensions.ClusteringSettings;
import com.androidmapsextensions.GoogleMap;

/**
 * Readies a campaign map once it is loaded: its markers are clustered (the map's marker and info
 * handlers work on clusters), each cluster drawn as the campaign point with its count.
 */
public final class MapConfigurator {
    private MapConfigurator() {
    }

    public static void configure(Context context, GoogleMap map) {
        map.setClustering(new ClusteringSettings().enabled(true)
                .clusterOptionsProvider(new BadgeIconRenderer(context)));
    }
}
