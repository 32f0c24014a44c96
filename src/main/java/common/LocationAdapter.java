package common;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * The custom location search's list: one text row a place, filtered by what is typed.
 */
public final class LocationAdapter extends ArrayAdapter<LocationItem> {
    public LocationAdapter(Context context, List<LocationItem> locations) {
        super(context, android.R.layout.simple_list_item_1, locations);
    }
}
