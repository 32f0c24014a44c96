/*
 * Builds the contents of a map marker's info window from fields the caller sets on this adapter,
 * with the layout chosen by the type given at construction. getInfoWindow returns null so the map
 * keeps its default frame and asks getInfoContents for the inner view. For "Mall" the title and
 * details are shown. For "Cluster" a merchant title and a detail sentence are built from string
 * resources. Any other type gets the inflated layout without filling it.
 */
package common;

import android.app.Activity;
import android.view.View;

import com.androidmapsextensions.GoogleMap;
import com.androidmapsextensions.Marker;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import o.VMMoreMenu;

public final class MarkerInfoAdapter implements GoogleMap.InfoWindowAdapter {
    public String details;
    public String detailValue;
    Activity activity;
    public String title;
    String type;
    public String merchantName;

    @Override
    public final View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public final View getInfoContents(Marker marker) {

        // Without an activity there is no inflater, and returning null leaves the map to draw its
        // default contents.
        if (activity != null) {
            View view = activity.getLayoutInflater().inflate(R.layout.item_map_infowindow, null);

            GBTextView title_text = view.findViewById(R.id.map_popup_text_view_header);
            GBTextView body_text = view.findViewById(R.id.map_popup_text_view_details);

            if ("Mall".equals(type)) {
                title_text.setText(title);
                boolean detailsIsEmpty = true;
                // Details that are null or only whitespace hide the body instead of showing an
                // empty line.
                if (details != null && details.trim().length() > 0) {
                    detailsIsEmpty = false;
                }
                if (detailsIsEmpty) {
                    body_text.setVisibility(View.GONE);
                } else {
                    body_text.setText(this.details);
                    body_text.setVisibility(View.VISIBLE);
                }

            }else if ("Cluster".equals(type)) {
                String body;
                title_text.setText(VMMoreMenu.fillPlaceholders(this.activity.getString(R.string.callout_merchant), merchantName));

                boolean detailIsEmpty = true;
                if (detailValue != null && detailValue.trim().length() > 0) {
                    detailIsEmpty = false;
                }

                if (detailIsEmpty) {
                    body = "";
                    body_text.setVisibility(View.GONE);
                } else {
                    // The body fills detailValue into the first callout string, then appends a
                    // space and the third callout string.
                    body = VMMoreMenu.fillPlaceholders(this.activity.getString(R.string.map_callouttext1), detailValue) + " " + this.activity.getString(R.string.map_callouttext3);
                    body_text.setVisibility(View.VISIBLE);
                }
                body_text.setText(body);
            }
            return view;
        }
        return null;
    }

    public MarkerInfoAdapter(Activity activity, String str) {
        this.activity = activity;
        this.type = str;
    }
}
