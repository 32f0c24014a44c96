/*
 * Shows a list of CommissionRow items as rows of range text and commission amount. getView
 * inflates a row once and tags it with a ViewHolder, then rebinds recycled rows from that tag.
 * Rows whose rowType is "H" get header styling, and other rows get back the sizes saved at
 * inflation, so any row view can be reused for either kind.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrotro.bonusapp.R;

import java.util.ArrayList;

import common.CommissionRow;

public final class CommissionListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * The holder of the row bound last; getView reassigns it on every call before using it, so it
     * carries nothing from one call to the next.
     */
    private ViewHolder holder;
    private Context context;
    private ArrayList<CommissionRow> items;
    /**
     * When true every row's texts are painted white; when false the layout's own colors are left
     * as they are.
     */
    private boolean whiteText;

    final class ViewHolder {
        TextView commissionAmount;
        LinearLayout dummyLayout;
        TextView rangeText;
        // Values from the layout, used to restore plain rows when a header view is recycled.
        int dummyVisibility;
        float rangeTextSize;
        float commissionAmountSize;

        private ViewHolder() {
        }
    }

    public CommissionListAdapter(Context context, ArrayList<CommissionRow> arrayList, boolean whiteText) {
        this.items = arrayList;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.whiteText = whiteText;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // The position doubles as the id.
        return (long) i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Inflated without a parent, so no layout params from the list are applied at
            // inflation.
            view = this.inflater.inflate(R.layout.item_invoice_commission_list, null);
            this.holder = new ViewHolder();
            this.holder.rangeText = (TextView) view.findViewById(R.id.item_invoice_commission_list_range_text);
            this.holder.commissionAmount = (TextView) view.findViewById(R.id.item_invoice_commission_list_commission_amount);
            this.holder.dummyLayout = (LinearLayout) view.findViewById(R.id.item_invoice_commission_list_dummy_layout);
            // These are read before any header styling is applied, so they hold the layout's plain
            // values, with the sizes in px.
            this.holder.dummyVisibility = this.holder.dummyLayout.getVisibility();
            this.holder.rangeTextSize = this.holder.rangeText.getTextSize();
            this.holder.commissionAmountSize = this.holder.commissionAmount.getTextSize();
            view.setTag(this.holder);
        } else {
            this.holder = (ViewHolder) view.getTag();
        }
        // Color -1 is opaque white (0xFFFFFFFF). whiteText is fixed for the adapter, so every row
        // gets the same color and nothing needs resetting.
        if (this.whiteText) {
            this.holder.rangeText.setTextColor(-1);
            this.holder.commissionAmount.setTextColor(-1);
        }
        // "H" rows are shown as headers: bold, larger and with the separator layout visible
        if ("H".equals(this.items.get(i).rowType)) {
            this.holder.dummyLayout.setVisibility(View.VISIBLE);
            this.holder.rangeText.setTypeface(FontUtils.loadTypeface(this.context, "Roboto-Bold.ttf"));
            this.holder.commissionAmount.setTypeface(FontUtils.loadTypeface(this.context, "Roboto-Bold.ttf"));
            // Unit 1 is dip, so header text is 14dp whatever size the layout sets.
            this.holder.rangeText.setTextSize(1, 14.0f);
            this.holder.commissionAmount.setTextSize(1, 14.0f);
        } else {
            this.holder.dummyLayout.setVisibility(this.holder.dummyVisibility);
            // Unit 0 is px, matching getTextSize.
            this.holder.rangeText.setTextSize(0, this.holder.rangeTextSize);
            this.holder.commissionAmount.setTextSize(0, this.holder.commissionAmountSize);
            this.holder.rangeText.setTypeface(FontUtils.loadTypeface(this.context, "Roboto-Light.ttf"));
            this.holder.commissionAmount.setTypeface(FontUtils.loadTypeface(this.context, "Roboto-Light.ttf"));
        }
        this.holder.rangeText.setText(this.items.get(i).rangeText);
        this.holder.commissionAmount.setText(this.items.get(i).amountText);
        return view;
    }
}
