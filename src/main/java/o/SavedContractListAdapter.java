/*
 * Shows saved invoice contracts as list rows, one for each ContractListItem at the same list
 * position. getView reuses rows through a ViewHolder kept in the view's tag. On every call it sets
 * the fonts, labels, amount, firm-and-contract text, due date and payment-type label again, and
 * attaches new click listeners tied to that row's contract. The three listeners pass change,
 * pay-now and create-contract taps to the host only when the adapter's Context is an
 * InvoiceContractPagesActivity that allows clicks. The list and the firm map are the references
 * passed in, not copies.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.invoice.InvoiceContractPagesActivity;
import com.solrotro.bonusapp.data.output.invoice.ContractListItem;
import com.solrotro.bonusapp.data.output.invoice.FirmListItem;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import agent.Callback;

public final class SavedContractListAdapter extends BaseAdapter {
    /**
     * Used for resources and fonts, and it is the host that the click listeners check and call.
     */
    Context context;
    /**
     * Row i always reads element i of this list, so the count and item lookups follow its size and
     * order.
     */
    private List<ContractListItem> contractList;
    /**
     * Set again by every getView call to the holder of the row being bound, so it means something
     * only during that call.
     */
    private ViewHolder holder;
    /**
     * Firm details keyed by a contract's firm number; a contract whose number is not a key shows
     * only its contract id.
     */
    private HashMap<BigDecimal, FirmListItem> firmMap;
    private LayoutInflater inflater;

    public SavedContractListAdapter(Context context, List<ContractListItem> list, HashMap<BigDecimal, FirmListItem> hashMap) {
        this.contractList = list;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.firmMap = hashMap;
    }

    @Override
    public final int getCount() {
        return this.contractList.size();
    }

    @Override
    public final Object getItem(int i) {
        return this.contractList.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // The position is used as the id, so an id follows the slot and not the contract when the
        // list is reordered.
        return i;
    }

    @Override
    public final View getView(final int i, View view, ViewGroup viewGroup) {
        View view2;
        boolean z = true;
        // A new row is inflated and its views are looked up once, then stored in the tag; a reused
        // row takes its holder back from the tag and skips the lookups.
        if (view == null) {
            view2 = this.inflater.inflate(R.layout.item_invoice_saved_contract_item, null);
            this.holder = new ViewHolder();
            this.holder.headerLayout = (RelativeLayout) view2.findViewById(R.id.headerLayout);
            this.holder.nicknameText = (TextView) view2.findViewById(R.id.nicknameText);
            this.holder.invoiceAmountText = (TextView) view2.findViewById(R.id.invoiceAmount);
            this.holder.detailLayout = (LinearLayout) view2.findViewById(R.id.detailLayout);
            this.holder.contractDetailText = (TextView) view2.findViewById(R.id.contractDetailText);
            this.holder.dueDateText = (TextView) view2.findViewById(R.id.dueDate);
            this.holder.paymentTypeLayout = (RelativeLayout) view2.findViewById(R.id.paymentTypeLayout);
            this.holder.paymentTypeText = (TextView) view2.findViewById(R.id.paymentTypeText);
            this.holder.changeLayout = (LinearLayout) view2.findViewById(R.id.changeLayout);
            this.holder.changeText = (TextView) view2.findViewById(R.id.changeText);
            this.holder.payNowLayout = (LinearLayout) view2.findViewById(R.id.payNowLayout);
            this.holder.payNowText = (TextView) view2.findViewById(R.id.payNowText);
            this.holder.imageView = (ImageView) view2.findViewById(R.id.imageView1);
            this.holder.createContractLayout = (LinearLayout) view2.findViewById(R.id.createContractLayout);
            this.holder.createContractText = (TextView) view2.findViewById(R.id.createContractText);
            view2.setTag(this.holder);
        } else {
            view2 = view;
            this.holder = (ViewHolder) view.getTag();
        }
        // Fonts are set on every bind, not just when a row is created, with each one loaded
        // through FontUtils.loadTypeface.
        this.holder.nicknameText.setTypeface(FontUtils.loadTypeface(this.context, "Roboto-Light.ttf"));
        this.holder.invoiceAmountText.setTypeface(FontUtils.loadTypeface(this.context, "Roboto-Regular.ttf"));
        this.holder.contractDetailText.setTypeface(FontUtils.loadTypeface(this.context, "Roboto-Light.ttf"));
        this.holder.dueDateText.setTypeface(FontUtils.loadTypeface(this.context, "Roboto-Light.ttf"));
        this.holder.paymentTypeText.setTypeface(FontUtils.loadTypeface(this.context, "Roboto-Light.ttf"));
        this.holder.changeText.setTypeface(FontUtils.loadTypeface(this.context, "Roboto-Bold.ttf"));
        this.holder.payNowText.setTypeface(FontUtils.loadTypeface(this.context, "Roboto-Bold.ttf"));
        this.holder.createContractText.setTypeface(FontUtils.loadTypeface(this.context, "Roboto-Bold.ttf"));
        this.holder.changeText.setText(this.context.getResources().getString(R.string.inv_change));
        this.holder.createContractText.setText(this.context.getResources().getString(R.string.inv_creat_cntr));
        // Instrument 1, or instrument 2 or 4 with cc priority "H", hides the image and the
        // create-contract button; instrument 2 with any other priority, or instrument 3, shows
        // them.
        int intValue = this.contractList.get(i).getPaymentInstrument().intValue();
        if (intValue == 1 || ((intValue == 2 || intValue == 4) && "H".equals(this.contractList.get(i).getCcPriority()))) {
            this.holder.imageView.setVisibility(View.GONE);
            this.holder.createContractLayout.setVisibility(View.GONE);
        } else {
            this.holder.imageView.setVisibility(View.VISIBLE);
            this.holder.createContractLayout.setVisibility(View.VISIBLE);
        }
        // Any nonzero amount, fractions included, offers payment; only a zero amount shows the
        // query label and passes false to the pay-now listener.
        if (this.contractList.get(i).getInvoiceAmount().signum() != 0) {
            this.holder.payNowText.setText(this.context.getResources().getString(R.string.inv_pay_now));
        } else {
            this.holder.payNowText.setText(this.context.getResources().getString(R.string.inv_invoice_query));
            z = false;
        }
        // This flag goes to the pay-now listener: true for a nonzero amount and false for zero.
        final boolean z2 = z;
        // An empty nickname shows "-"; the nickname is expected to be non-null, because isEmpty is
        // called on it.
        if (this.contractList.get(i).getNickName().isEmpty()) {
            this.holder.nicknameText.setText("-");
        } else {
            this.holder.nicknameText.setText(this.contractList.get(i).getNickName());
        }
        if (this.contractList.get(i).getInvoiceAmount().signum() != 0) {
            // Formatted text longer than 10 characters is cut: a 13-character text keeps its first
            // 10 characters, followed by "...".
            String amountText = VMMoreMenu.formatDecimal(this.contractList.get(i).getInvoiceAmount());
            if (amountText.length() > 10) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(amountText.substring(0, 10));
                stringBuilder.append("...");
                amountText = stringBuilder.toString();
            }
            this.holder.invoiceAmountText.setText(amountText);
        } else {
            // A zero amount leaves the amount blank, in line with the query label set above.
            this.holder.invoiceAmountText.setText("");
        }
        StringBuilder stringBuilder2 = new StringBuilder();
        // A known firm adds its name before the id, so firm name "City" and contract id "42" give
        // "City - 42".
        if (this.firmMap.containsKey(this.contractList.get(i).getFirmNumber())) {
            stringBuilder2.append(this.firmMap.get(this.contractList.get(i).getFirmNumber()).getNameText()).append(" - ");
        }
        stringBuilder2.append(this.contractList.get(i).getContractId());
        this.holder.contractDetailText.setText(stringBuilder2.toString());
        // "00.00.0000" stands for no date and leaves the field blank; any other date has each dot
        // replaced by a slash.
        if ("00.00.0000".equals(this.contractList.get(i).getInvoiceDate())) {
            this.holder.dueDateText.setText("");
        } else {
            this.holder.dueDateText.setText(this.contractList.get(i).getInvoiceDate().replace(".", "/"));
        }
        // Only "M" and "O" set the label; any other payment type clears it so a recycled row does
        // not keep the previous contract's label.
        if ("M".equals(this.contractList.get(i).getPaymentType())) {
            this.holder.paymentTypeText.setText(this.context.getResources().getString(R.string.inv_py_manual));
        } else if ("O".equals(this.contractList.get(i).getPaymentType())) {
            // Only the whole part of the limit, taken by intValue(), is compared with zero to
            // choose the limited or the automated label.
            if (this.contractList.get(i).getAutoPaymentLimitAmount().intValue() != 0) {
                this.holder.paymentTypeText.setText(this.context.getResources().getString(R.string.inv_py_limited));
            } else {
                this.holder.paymentTypeText.setText(this.context.getResources().getString(R.string.inv_py_automated));
            }
        } else {
            this.holder.paymentTypeText.setText("");
        }
        // New listeners are made on every bind so that a reused row acts on the contract it now
        // shows, not the one it showed before.
        this.holder.changeLayout.setOnClickListener(new ChangeClickListener(this.contractList.get(i)));
        this.holder.payNowLayout.setOnClickListener(new PayNowClickListener(this.contractList.get(i), z2));
        this.holder.createContractLayout.setOnClickListener(new CreateContractClickListener(this.contractList.get(i)));
        return view2;
    }

    /**
     * Caches the row's child views so a reused row does not look them up again.
     */
    final class ViewHolder {
        TextView changeText;
        TextView contractDetailText;
        TextView createContractText;
        LinearLayout createContractLayout;
        TextView nicknameText;
        TextView invoiceAmountText;
        TextView payNowText;
        LinearLayout detailLayout;
        TextView dueDateText;
        LinearLayout payNowLayout;
        RelativeLayout paymentTypeLayout;
        TextView paymentTypeText;
        LinearLayout changeLayout;
        RelativeLayout headerLayout;
        ImageView imageView;

        private ViewHolder() {
        }
    }

    /**
     * Forwards a pay-now tap to the host's payNow.
     */
    final class PayNowClickListener implements View.OnClickListener {
        ContractListItem contract;
        /**
         * False when the row's invoice amount is zero.
         */
        boolean payNow;

        public PayNowClickListener(ContractListItem contractListItem, boolean z) {
            this.contract = contractListItem;
            this.payNow = z;
        }

        @Override
        public final void onClick(View view) {
            // Each tap is wrapped in Callback.onClick(view) and Callback.onClick(); the finally
            // block makes the closing call run after an early return or an exception as well.
            Callback.onClick(view);
            try {
                // A tap does nothing unless the host is an InvoiceContractPagesActivity that
                // currently reports isClickAllowed.
                if (SavedContractListAdapter.this.context instanceof InvoiceContractPagesActivity) {
                    if (SavedContractListAdapter.this.context == null
                            || !((InvoiceContractPagesActivity) SavedContractListAdapter.this.context).isClickAllowed()) {
                        return;
                    }
                    ((InvoiceContractPagesActivity) SavedContractListAdapter.this.context).payNow(this.contract);
                }
            } finally {
                Callback.onClick();
            }
        }
    }

    /**
     * Forwards a create-contract tap to the host's viewInstructions under the same host checks.
     */
    final class CreateContractClickListener implements View.OnClickListener {
        ContractListItem contract;

        public CreateContractClickListener(ContractListItem contractListItem) {
            this.contract = contractListItem;
        }

        @Override
        public final void onClick(View view) {
            // Same Callback wrapping as the pay-now listener.
            Callback.onClick(view);
            try {
                if (SavedContractListAdapter.this.context instanceof InvoiceContractPagesActivity) {
                    if (SavedContractListAdapter.this.context == null
                            || !((InvoiceContractPagesActivity) SavedContractListAdapter.this.context).isClickAllowed()) {
                        return;
                    }
                    ((InvoiceContractPagesActivity) SavedContractListAdapter.this.context).viewInstructions(this.contract);
                }
            } finally {
                Callback.onClick();
            }
        }
    }

    /**
     * Forwards a change tap to the host's editContractFromMenu under the same host checks.
     */
    final class ChangeClickListener implements View.OnClickListener {
        ContractListItem contract;

        public ChangeClickListener(ContractListItem contractListItem) {
            this.contract = contractListItem;
        }

        @Override
        public final void onClick(View view) {
            // Same Callback wrapping as the pay-now listener.
            Callback.onClick(view);
            try {
                if (SavedContractListAdapter.this.context instanceof InvoiceContractPagesActivity) {
                    if (SavedContractListAdapter.this.context == null
                            || !((InvoiceContractPagesActivity) SavedContractListAdapter.this.context).isClickAllowed()) {
                        return;
                    }
                    ((InvoiceContractPagesActivity) SavedContractListAdapter.this.context).editContractFromMenu(this.contract);
                }
            } finally {
                Callback.onClick();
            }
        }
    }
}
