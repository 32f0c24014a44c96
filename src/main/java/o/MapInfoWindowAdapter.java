/*
 * Supplies marker info-window contents inflated from item_map_infowindow, with the marker title in
 * the header view and the snippet in the details view.
 */
package o;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.androidmapsextensions.GoogleMap;
import com.androidmapsextensions.Marker;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

public final class MapInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
    Activity activity;

    public MapInfoWindowAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final View getInfoWindow(Marker marker) {
        // Returning null keeps the map's default window frame, which then shows what
        // getInfoContents builds.
        return null;
    }

    @Override
    public final View getInfoContents(Marker marker) {
        Activity activity = this.activity;
        // With no activity there is nothing to inflate with, and null lets the map show its
        // default contents.
        if (activity == null) {
            return null;
        }
        View inflate = activity.getLayoutInflater().inflate(R.layout.item_map_infowindow, null);
        TextView textView = (GBTextView) inflate.findViewById(R.id.map_popup_text_view_header);
        TextView textView2 = (GBTextView) inflate.findViewById(R.id.map_popup_text_view_details);
        textView.setText(marker.getTitle());
        String details = marker.getSnippet();
        // the details line is hidden when it is missing or blank
        if ((details == null || details.trim().length() <= 0) ? true : false) {
            // A snippet of only spaces trims to length 0 and lands here, just like a null one.
            textView2.setVisibility(View.GONE);
        } else {
            textView2.setText(marker.getSnippet());
            textView2.setVisibility(View.VISIBLE);
        }
        return inflate;
    }
}
