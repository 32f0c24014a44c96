/*
 * Adapts a list of ComboItem to a list view and hands row binding to a VMOpportunityList. getView
 * reuses or inflates a row from the layout resource and passes the item's data to bindView.
 * getCount and getItem read the public items field, so reassigning it changes what they report,
 * and a null list reports as empty.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

import common.ComboItem;

public class OpportunityListAdapter extends ArrayAdapter {
    private int layoutResId;
    private LayoutInflater inflater;
    public ComboType mode;
    public List<ComboItem> items;
    private VMOpportunityList viewModel;

    public enum ComboType {
        NORMAL_COMBO,
        DOUBLE_COMBO
    }

    public OpportunityListAdapter(Context context, int i, List<ComboItem> list, VMOpportunityList vMOpportunityList) {
        super(context, i, list);
        this.items = list;
        this.layoutResId = i;
        this.viewModel = vMOpportunityList;
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public View getView(int i, View view, ViewGroup viewGroup) {
        View view2;
        if (view == null) {
            // With a null parent, the layout params of the XML root are not applied. A recycled
            // view is reused as it is.
            view2 = this.inflater.inflate(this.layoutResId, (ViewGroup) null);
        } else {
            view2 = view;
        }
        // Positions come from getCount, so i is within items here; bindView must reset every part
        // of a recycled row.
        this.viewModel.bindView(this.items.get(i).data, view2);
        return view2;
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public int getCount() {
        List<ComboItem> list = this.items;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public Object getItem(int i) {
        List<ComboItem> list = this.items;
        if (list != null) {
            // A position outside 0 to size minus 1 throws IndexOutOfBoundsException.
            return list.get(i);
        }
        return null;
    }
}
