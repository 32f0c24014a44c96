/*
 * Supplies location suggestions filtered by a typed query. The constructor keeps the caller's
 * list, which ArrayAdapter also uses as its backing store, and a separate copy in originalItems.
 * SearchFilter always searches that copy and publishes matches by clearing and refilling the
 * backing list, which getView then reads through items. When nothing matches, a single empty
 * LocationItem is published and getView shows it as a no-results message.
 */
package common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.solrotro.bonusapp.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import o.VMMoreMenu;

public final class LocationSearchAdapter extends ArrayAdapter<LocationItem> implements Filterable {
    private final String DD_LOG_TAG = "CustomLocationSearchCustomAdapter";

    private Context context;
    private List<LocationItem> items;
    List<LocationItem> filteredItems;
    List<LocationItem> originalItems;

    public LocationSearchAdapter(Context context2, List<LocationItem> dataItems) {
        super(context2, R.layout.item_search_list, dataItems);
        this.context = context2;
        this.items = dataItems;
        // The copy keeps the full set searchable after publishResults has cleared the backing
        // list.
        this.originalItems = new ArrayList(dataItems);
        this.filteredItems = new ArrayList();
    }

    public final View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.item_search_list, viewGroup, false);
        }
        // items is the same list ArrayAdapter clears and refills, so this reads the latest
        // published results.
        LocationItem item = this.items.get(i);
        if (item != null) {
            TextView textView = (TextView) view.findViewById(R.id.text_name);
            if (textView != null) {
                // The empty placeholder entry added when nothing matches
                if (item.getDisplayName().equals(", ")) {
                    textView.setText(this.context.getResources().getString(R.string.no_results_found));
                } else {
                    textView.setText(item.getDisplayName());
                }
            }
        }
        return view;
    }

    public final Filter getFilter() {
        return new SearchFilter();
    }

    final class SearchFilter extends Filter {
        private SearchFilter() {
        }

        protected final FilterResults performFiltering(CharSequence charSequence) {
            FilterResults filterResults = new FilterResults();
            if (charSequence != null) {
                LocationSearchAdapter.this.filteredItems = new ArrayList();
                // The query is trimmed at both ends, lowercased with Turkish locale rules and
                // passed through VMMoreMenu.replaceTurkishChars before a substring test on each
                // entry's searchText; a query that is only blanks becomes empty and matches every
                // entry.
                String d = VMMoreMenu.replaceTurkishChars(charSequence.toString().replaceAll("\\s+$", "").replaceAll("^\\s+", "").toLowerCase(new Locale("TR")));
                for (LocationItem entry : LocationSearchAdapter.this.originalItems) {
                    if (entry.searchText.contains(d)) {
                        LocationSearchAdapter.this.filteredItems.add(entry);
                    }
                }
                // With no matches the results stay empty with a count of 0, as they do for a null
                // query, and publishResults turns this into the placeholder row.
                if (LocationSearchAdapter.this.filteredItems.size() > 0) {
                    filterResults.values = LocationSearchAdapter.this.filteredItems;
                    filterResults.count = LocationSearchAdapter.this.filteredItems.size();
                }
            }
            return filterResults;
        }

        protected final void publishResults(CharSequence charSequence, FilterResults filterResults) {
            ArrayList arrayList = (ArrayList) filterResults.values;
            // Clearing empties the list shared with items before the new rows are added.
            LocationSearchAdapter.this.clear();
            if (filterResults == null || filterResults.count <= 0) {
                LocationSearchAdapter customLocationSearchCustomAdapter = LocationSearchAdapter.this;
                customLocationSearchCustomAdapter.add(new LocationItem("", "", "", ""));
            } else {
                LocationSearchAdapter.this.addAll(arrayList);
            }
            LocationSearchAdapter.this.notifyDataSetInvalidated();
        }

        /**
         * Gives the display name as the text that stands for a chosen suggestion.
         */
        public final CharSequence convertResultToString(Object obj) {
            LocationItem entry = (LocationItem) obj;
            return entry.getDisplayName();
        }
    }
}
