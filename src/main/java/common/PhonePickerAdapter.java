/*
 * Shows each phone string in a GBTextView inside rows inflated from the given layout resource,
 * reusing recycled rows when the list offers them.
 */
package common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

public final class PhonePickerAdapter extends ArrayAdapter<String>  {
    private Context context;
    /**
     * getView reads from this array, not from the superclass's item storage.
     */
    private String [] items;
    private int layoutResource;

    public PhonePickerAdapter(Context context, int layoutResource,  String[] items) {
        super(context, layoutResource, items);
        this.context = context;
        this.items = items;
        this.layoutResource = layoutResource;
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; a new row is inflated only when none is offered.
        if (convertView == null) {
            final LayoutInflater layoutInflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating against parent with attachToRoot false applies the parent's layout
            // parameters while leaving the list to add the row itself.
            convertView = layoutInflater.inflate(layoutResource, parent, false);
        }
        // The layout must contain tv_phone_picker_item, or findViewById returns null and setText
        // throws NullPointerException.
        final GBTextView gbTextView = (GBTextView) convertView.findViewById(com.solrotro.bonusapp.ui.R.id.tv_phone_picker_item);
        gbTextView.setText(items[position]);

        return convertView;
    }

}
