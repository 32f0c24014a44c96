/*
 * Adapter that shows each PaymentPlanOutput as one row of the item_payment layout: a date plus six
 * captioned amounts. getView inflates a row once, caches its thirteen text views in a ViewHolder
 * stored as the view tag, and then reuses recycled rows. On every bind it reapplies fonts and
 * fills the texts from the plan at that position.
 */
package common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.data.output.pcm.paymentplanfeeaccounting.PaymentPlanOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.util.List;
import o.FontUtils;
import o.VMMoreMenu;

public final class PaymentPlanListAdapter extends ArrayAdapter<PaymentPlanOutput> {
    /**
     * Used to reach the layout inflater, so it must be an Activity.
     */
    Context context;
    int layoutResId;
    /**
     * Same list handed to super; getView reads rows from this field directly rather than through
     * getItem.
     */
    List<PaymentPlanOutput> paymentPlans = null;

    public PaymentPlanListAdapter(Context context, List<PaymentPlanOutput> list) {
        super(context, R.layout.item_payment, list);
        this.context = context;
        this.layoutResId = R.layout.item_payment;
        this.paymentPlans = list;
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            // A Context that is not an Activity throws ClassCastException here. Passing false for
            // attachToRoot sizes the row by the parent's layout params without adding it to the
            // parent.
            view = ((Activity) this.context).getLayoutInflater().inflate(this.layoutResId, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.dateLabel = (GBTextView) view.findViewById(R.id.tvpaymentitem_item_label_date);
            viewHolder.bsmvAmountLabel = (GBTextView) view.findViewById(R.id.tvpaymentitem_lbl_bsmv_amount);
            viewHolder.installmentAmountLabel = (GBTextView) view.findViewById(R.id.tvpaymentitem_lbl_installment_amount);
            viewHolder.interestAmountLabel = (GBTextView) view.findViewById(R.id.tvpaymentitem_lbl_interest_amount);
            viewHolder.kkdfAmountLabel = (GBTextView) view.findViewById(R.id.tvpaymentitem_lbl_kkdf_amount);
            viewHolder.mainAmountLabel = (GBTextView) view.findViewById(R.id.tvpaymentitem_lbl_main_amount);
            viewHolder.remainingAmountLabel = (GBTextView) view.findViewById(R.id.tvpaymentitem_lbl_remaining_amount);
            viewHolder.bsmvValue = (GBTextView) view.findViewById(R.id.tvpaymentitem_value_bsmv_amount);
            viewHolder.installmentValue = (GBTextView) view.findViewById(R.id.tvpaymentitem_value_installment_amount);
            viewHolder.interestValue = (GBTextView) view.findViewById(R.id.tvpaymentitem_value_interest_amount);
            viewHolder.kkdfValue = (GBTextView) view.findViewById(R.id.tvpaymentitem_value_kkdf_amount);
            viewHolder.mainValue = (GBTextView) view.findViewById(R.id.tvpaymentitem_value_main_amount);
            viewHolder.remainingValue = (GBTextView) view.findViewById(R.id.tvpaymentitem_value_remaining_amount);
            // The tag lets a recycled row skip all thirteen findViewById lookups.
            view.setTag(viewHolder);
        } else {
            // A recycled view is assumed to carry the ViewHolder tag set above by this adapter.
            viewHolder = (ViewHolder) view.getTag();
        }
        // i indexes paymentPlans directly; a position past its end throws.
        PaymentPlanOutput paymentPlanOutput = this.paymentPlans.get(i);
        // Fonts are applied on every bind, recycled or not: the date and the six values get
        // Roboto-Bold, and the six captions get Roboto-Light.
        viewHolder.dateLabel.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Bold.ttf"));
        Typeface lightTypeface = FontUtils.loadTypeface(getContext(), "Roboto-Light.ttf");
        viewHolder.bsmvAmountLabel.setTypeface(lightTypeface);
        viewHolder.installmentAmountLabel.setTypeface(lightTypeface);
        viewHolder.interestAmountLabel.setTypeface(lightTypeface);
        viewHolder.kkdfAmountLabel.setTypeface(lightTypeface);
        viewHolder.mainAmountLabel.setTypeface(lightTypeface);
        viewHolder.remainingAmountLabel.setTypeface(lightTypeface);
        Typeface boldTypeface = FontUtils.loadTypeface(getContext(), "Roboto-Bold.ttf");
        viewHolder.bsmvValue.setTypeface(boldTypeface);
        viewHolder.installmentValue.setTypeface(boldTypeface);
        viewHolder.interestValue.setTypeface(boldTypeface);
        viewHolder.kkdfValue.setTypeface(boldTypeface);
        viewHolder.mainValue.setTypeface(boldTypeface);
        viewHolder.remainingValue.setTypeface(boldTypeface);
        viewHolder.dateLabel.setText(paymentPlanOutput.getInstalmentDate());
        // Each amount is formatted by VMMoreMenu.formatDecimal and followed by a space and TL; the
        // date is shown exactly as returned.
        viewHolder.bsmvValue.setText(VMMoreMenu.formatDecimal(paymentPlanOutput.getBsmv()) + " TL");
        viewHolder.installmentValue.setText(VMMoreMenu.formatDecimal(paymentPlanOutput.getInstalmentAmount()) + " TL");
        viewHolder.interestValue.setText(VMMoreMenu.formatDecimal(paymentPlanOutput.getInterestAmount()) + " TL");
        viewHolder.kkdfValue.setText(VMMoreMenu.formatDecimal(paymentPlanOutput.getKkdf()) + " TL");
        viewHolder.mainValue.setText(VMMoreMenu.formatDecimal(paymentPlanOutput.getPrincipalInstalmentAmount()) + " TL");
        viewHolder.remainingValue.setText(VMMoreMenu.formatDecimal(paymentPlanOutput.getLeftDebtAmount()) + " TL");
        return view;
    }

    /**
     * The thirteen text views of one row, kept so that later binds need no view lookups.
     */
    static final class ViewHolder {
        GBTextView bsmvAmountLabel;
        GBTextView bsmvValue;
        GBTextView dateLabel;
        GBTextView installmentAmountLabel;
        GBTextView installmentValue;
        GBTextView interestAmountLabel;
        GBTextView interestValue;
        GBTextView kkdfAmountLabel;
        GBTextView kkdfValue;
        GBTextView mainAmountLabel;
        GBTextView mainValue;
        GBTextView remainingAmountLabel;
        GBTextView remainingValue;

        ViewHolder() {
        }
    }
}
