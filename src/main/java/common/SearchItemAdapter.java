package common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.solrotro.bonusapp.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The firm chooser's search results: each row shows a firm's name; filtering keeps the entries
 * whose name contains the typed text (compared as SearchItem keeps its name).
 */
public class SearchItemAdapter extends ArrayAdapter<SearchItem> {
    private final List<SearchItem> allItems;

    public SearchItemAdapter(Context context, List<SearchItem> items) {
        super(context, R.layout.item_search_list, new ArrayList<>(items));
        this.allItems = new ArrayList<>(items);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.item_search_list, parent, false);
        }
        SearchItem item = getItem(position);
        String text = item.merchant.getParameterExplText();
        ((TextView) view.findViewById(R.id.text_name)).setText(text == null ? "" : text.trim());
        ((TextView) view.findViewById(R.id.text_type)).setText(getContext().getString(R.string.firm));
        return view;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String query = constraint == null ? "" : constraint.toString().trim().toLowerCase(new Locale("tr"));
                List<SearchItem> matches = new ArrayList<>();
                for (SearchItem item : allItems) {
                    if (item.name.contains(query)) {
                        matches.add(item);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                clear();
                addAll((List<SearchItem>) results.values);
                notifyDataSetChanged();
            }
        };
    }
}
