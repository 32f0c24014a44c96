/*
 * List adapter that shows each string of the given array as one row of the picker item layout,
 * reusing recycled rows.
 */
package app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

public final class PickerAdapter extends ArrayAdapter<String> {
    private Context context;
    private String[] items;

    public PickerAdapter(Context context, String[] items) {
        super(context, R.layout.item_listview_picker, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Inflates a new row only when no recycled view is offered; passing false for
            // attachToRoot leaves adding the row to the list view.
            view = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.item_listview_picker, viewGroup, false);
        }
        ((GBTextView) view.findViewById(R.id.tv_picker_item)).setText(this.items[i]);
        return view;
    }
}
