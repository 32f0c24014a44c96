/*
 * Adapter for searching MerchantParameterHolder entries, with a filter that matches typed text
 * against each entry. ArrayAdapter uses the list passed in as its backing store, so items is the
 * very list that clear, add and addAll change, and getView reads from it. allItems is a separate
 * copy taken at construction; every filter pass searches that copy, so earlier filtering never
 * shrinks the search source. A pass whose query matches nothing shows one placeholder entry whose
 * parameter and type are both null.
 */
package o;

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
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class SearchAdapter extends ArrayAdapter<MerchantParameterHolder> implements Filterable {
    private final String adapterName = "CampaignCriteriaSearchCustomAdapter";
    private Context context;
    List<MerchantParameterHolder> filteredItems;
    List<MerchantParameterHolder> allItems;
    private List<MerchantParameterHolder> items;

    public SearchAdapter(Context context, List<MerchantParameterHolder> list) {
        super(context, R.layout.item_search_list, list);
        this.context = context;
        this.items = list;
        // The copy keeps the full list, because the shared list is cleared and refilled on every
        // publish.
        this.allItems = new ArrayList(list);
        this.filteredItems = new ArrayList();
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Inflates a row only when there is no recycled view to reuse.
            view = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.item_search_list, viewGroup, false);
        }
        MerchantParameterHolder item = this.items.get(i);
        TextView nameView = (TextView) view.findViewById(R.id.text_name);
        TextView typeView = (TextView) view.findViewById(R.id.text_type);
        // A null item, or a row without text_name, is returned without any binding.
        if (!(item == null || nameView == null)) {
            // The no-results placeholder has both parameter and type null, so it goes to the else
            // branch.
            if (item.parameter != null || item.type != null) {
                if (item.parameter != null) {
                    nameView.setText(item.parameter.getParameterExplText());
                    // Maps the type string to a localized label, and any other type leaves the
                    // type text as it was.
                    if (item.type.equals("Firm")) {
                        typeView.setText(this.context.getResources().getString(R.string.firm));
                    } else if (item.type.equals("Sector")) {
                        typeView.setText(this.context.getResources().getString(R.string.filter_sector));
                    } else if (item.type.equals("Mall")) {
                        typeView.setText(this.context.getResources().getString(R.string.filter_avm));
                    } else if (item.type.equals("CampaignType")) {
                        typeView.setText(this.context.getResources().getString(R.string.filter_campaign_type));
                    }
                }
            } else {
                // The placeholder row clears the type label so that a recycled row shows no stale
                // type.
                nameView.setText(this.context.getResources().getString(R.string.no_results_found));
                typeView.setText("");
            }
        }
        return view;
    }

    @Override // android.widget.ArrayAdapter, android.widget.Filterable
    public final Filter getFilter() {
        // Each call returns a new filter, and all of them share the adapter's filteredItems list.
        return new SearchFilter((byte) 0);
    }

    final class SearchFilter extends Filter {
        private SearchFilter() {
        }

        @Override // android.widget.Filter
        public final CharSequence convertResultToString(Object obj) {
            // Supplies the text put into the input when a suggestion is chosen.
            return ((MerchantParameterHolder) obj).parameter.getParameterExplText();
        }

        @Override // android.widget.Filter
        protected final Filter.FilterResults performFiltering(CharSequence charSequence) {
            Filter.FilterResults filterResults = new Filter.FilterResults();
            if (charSequence != null) {
                // filteredItems is reused across passes, so it is emptied before matching.
                SearchAdapter.this.filteredItems.clear();
                String text = charSequence.toString();
                Iterator<MerchantParameterHolder> iterator = SearchAdapter.this.allItems.iterator();
                String query = TextNormalizer.normalize((text == null ? "" : text.trim()).toLowerCase(new Locale("TR")));
                while (iterator.hasNext()) {
                    MerchantParameterHolder item = iterator.next();
                    if (item.normalizedExplText.contains(query)) {
                        SearchAdapter.this.filteredItems.add(item);
                    }
                }
                // With no matches, values stays null and count stays 0, and publishResults treats
                // that as no results.
                if (SearchAdapter.this.filteredItems.size() > 0) {
                    filterResults.values = SearchAdapter.this.filteredItems;
                    filterResults.count = SearchAdapter.this.filteredItems.size();
                }
            }
            // A null query also returns empty results, which publishResults turns into the
            // placeholder.
            return filterResults;
        }

        @Override // android.widget.Filter
        protected final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
            if (filterResults != null) {
                // The list is null when nothing matched; it is then never read, because count is
                // 0.
                ArrayList arrayList = (ArrayList) filterResults.values;
                // Clears the backing list shared with items before adding the new contents.
                SearchAdapter.this.clear();
                if (filterResults.count > 0) {
                    SearchAdapter.this.addAll(arrayList);
                } else {
                    // Empty placeholder item renders as "no results found"
                    SearchAdapter.this.add(new MerchantParameterHolder(null, null));
                }
                // Tells the attached view to drop its current state and rebuild from the new list.
                SearchAdapter.this.notifyDataSetInvalidated();
            }
        }

        /**
         * Package-visible entry to the private constructor, used by getFilter.
         */
        SearchFilter(byte b) {
            this();
        }
    }
}
