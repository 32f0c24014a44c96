/*
 * Renders one list row per ContractListItem, showing its nickname, amount, firm-prefixed contract
 * id, invoice date and payment-type label. Rows are recycled: the first bind of a row inflates the
 * layout and stores a ViewHolder in the view's tag, and later binds reuse it. Every bind sets all
 * row fields and attaches new click listeners that capture that row's contract. The change and pay
 * areas forward clicks to the hosting InvoiceContractPagesActivity only when the context is that
 * activity and it reports that clicks are allowed. Each handler's work sits between
 * Callback.onClick(v) and Callback.onClick().
 */
package app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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
import o.FontUtils;
import o.VMMoreMenu;

public final class InvoiceContractListAdapter extends BaseAdapter {
    /**
     * Used for inflation, fonts and string resources, and as the target of both click listeners,
     * which act only when it is an InvoiceContractPagesActivity.
     */
    Context context;
    private List<ContractListItem> contracts;
    /**
     * Looked up by each contract's firm number; HashMap uses BigDecimal.equals, so keys must match
     * in scale as well as value (5 and 5.0 are different keys).
     */
    private HashMap<BigDecimal, FirmListItem> firmMap;
    private LayoutInflater inflater;
    /**
     * Shared by all getView calls and reassigned at the start of each one, so it holds only the
     * row currently being bound.
     */
    private ViewHolder holder;

    /**
     * Caches the row's child views so a recycled row needs no findViewById calls.
     */
    final class ViewHolder {
        TextView changeText;
        TextView contractDetailText;
        TextView dueDate;
        TextView invoiceAmount;
        TextView nicknameText;
        TextView payNowText;
        TextView paymentTypeText;
        RelativeLayout headerLayout;
        LinearLayout detailLayout;
        LinearLayout changeLayout;
        LinearLayout payNowLayout;
        RelativeLayout paymentTypeLayout;

        private ViewHolder() {}

        /**
         * The byte argument is ignored; the constructor only delegates to the private no-argument
         * constructor.
         */
        ViewHolder(byte b) {
            this();
        }
    }

    /**
     * Holds the contract captured when the row was bound, so a click acts on that contract even if
     * the row view is later reused.
     */
    final class ContractClickListener implements View.OnClickListener {
        ContractListItem contract;

        public ContractClickListener(ContractListItem contractListItem) {
            this.contract = contractListItem;
        }

        /**
         * Callback.onClick() sits in finally, so it still runs after the early return or an
         * exception from editContract.
         */
        public final void onClick(View v) {
            Callback.onClick(v);
            try {

                // With any other context type the click does nothing.
                if (InvoiceContractListAdapter.this.context instanceof InvoiceContractPagesActivity) {
                    if (InvoiceContractListAdapter.this.context == null || !((InvoiceContractPagesActivity) InvoiceContractListAdapter.this.context).isClickAllowed()) {
                        return;
                    }
                    ((InvoiceContractPagesActivity) InvoiceContractListAdapter.this.context).editContract(this.contract);
                }
            } finally {
                Callback.onClick();
            }
        }
    }

    final class PayClickListener implements View.OnClickListener {
        ContractListItem contract;
        /**
         * True when the row's invoice amount was nonzero at bind time.
         */
        boolean hasAmount;

        public PayClickListener(ContractListItem contractListItem, boolean z) {
            this.contract = contractListItem;
            this.hasAmount = z;
        }

        public final void onClick(View v) {
            Callback.onClick(v);
            try {

                if (InvoiceContractListAdapter.this.context instanceof InvoiceContractPagesActivity) {
                    if (InvoiceContractListAdapter.this.context == null || !((InvoiceContractPagesActivity) InvoiceContractListAdapter.this.context).isClickAllowed()) {
                        return;
                    }
                    ((InvoiceContractPagesActivity) InvoiceContractListAdapter.this.context).payNow(this.contract);
                }
            } finally {
                Callback.onClick();
            }
        }
    }

    /**
     * The list and map are kept by reference, not copied, so getCount and getView always read the
     * caller's current list.
     */
    public InvoiceContractListAdapter(Context context, List<ContractListItem> list, HashMap<BigDecimal, FirmListItem> hashMap) {
        this.contracts = list;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.firmMap = hashMap;
    }

    public final int getCount() {
        return this.contracts.size();
    }

    public final Object getItem(int i) {
        return this.contracts.get(i);
    }

    /**
     * The position doubles as the id, so ids are not stable when the list changes.
     */
    public final long getItemId(int i) {
        return i;
    }

    public final View getView(int i, View view, ViewGroup viewGroup) {
        boolean z;
        // A null view means no row to recycle: inflate one, look up its children once and tag it
        // with the holder.
        if (view == null) {
            view = this.inflater.inflate(R.layout.item_invoice_automated_contract_item, null);
            holder = new ViewHolder((byte) 0);
            this.holder.headerLayout = (RelativeLayout) view.findViewById(R.id.headerLayout);
            this.holder.nicknameText = (TextView) view.findViewById(R.id.nicknameText);
            this.holder.invoiceAmount = (TextView) view.findViewById(R.id.invoiceAmount);
            this.holder.detailLayout = (LinearLayout) view.findViewById(R.id.detailLayout);
            this.holder.contractDetailText = (TextView) view.findViewById(R.id.contractDetailText);
            this.holder.dueDate = (TextView) view.findViewById(R.id.dueDate);
            this.holder.paymentTypeLayout = (RelativeLayout) view.findViewById(R.id.paymentTypeLayout);
            this.holder.paymentTypeText = (TextView) view.findViewById(R.id.paymentTypeText);
            this.holder.changeLayout = (LinearLayout) view.findViewById(R.id.changeLayout);
            this.holder.changeText = (TextView) view.findViewById(R.id.changeText);
            this.holder.payNowLayout = (LinearLayout) view.findViewById(R.id.payNowLayout);
            this.holder.payNowText = (TextView) view.findViewById(R.id.payNowText);
            view.setTag(this.holder);
        } else {
            this.holder = (ViewHolder) view.getTag();
        }
        // Typefaces are applied on every bind, recycled rows included.
        this.holder.nicknameText.setTypeface(FontUtils.loadTypeface(this.context, "Roboto-Light.ttf"));
        this.holder.invoiceAmount.setTypeface(FontUtils.loadTypeface(this.context, "Roboto-Regular.ttf"));
        this.holder.contractDetailText.setTypeface(FontUtils.loadTypeface(this.context, "Roboto-Light.ttf"));
        this.holder.dueDate.setTypeface(FontUtils.loadTypeface(this.context, "Roboto-Light.ttf"));
        this.holder.paymentTypeText.setTypeface(FontUtils.loadTypeface(this.context, "Roboto-Light.ttf"));
        this.holder.changeText.setTypeface(FontUtils.loadTypeface(this.context, "Roboto-Bold.ttf"));
        this.holder.payNowText.setTypeface(FontUtils.loadTypeface(this.context, "Roboto-Bold.ttf"));
        this.holder.changeText.setText(this.context.getResources().getString(R.string.inv_change));
        // Any nonzero amount, fractions included, offers payment; only a zero amount offers an
        // invoice query instead.
        if (this.contracts.get(i).getInvoiceAmount().signum() != 0) {
            this.holder.payNowText.setText(this.context.getResources().getString(R.string.inv_pay_now));
            z = true;
        } else {
            this.holder.payNowText.setText(this.context.getResources().getString(R.string.inv_invoice_query));
            z = false;
        }
        // The nickname must be non-null; an empty one shows "-".
        if (this.contracts.get(i).getNickName().isEmpty()) {
            this.holder.nicknameText.setText("-");
        } else {
            this.holder.nicknameText.setText(this.contracts.get(i).getNickName());
        }
        // A nonzero amount is formatted by VMMoreMenu.formatDecimal and cut to 10 characters: a
        // 13-character result keeps its first 10 characters plus "...", 13 in all. A zero amount
        // leaves the field blank.
        if (this.contracts.get(i).getInvoiceAmount().signum() != 0) {
            String amountText = VMMoreMenu.formatDecimal(this.contracts.get(i).getInvoiceAmount());
            if (amountText.length() > 10) {
                amountText = new StringBuilder().append(amountText.substring(0, 10)).append("...").toString();
            }
            this.holder.invoiceAmount.setText(amountText);
        } else {
            this.holder.invoiceAmount.setText("");
        }
        StringBuilder stringBuilder = new StringBuilder();
        // The "name - " prefix appears only when the firm number is in the map: firm name X and
        // contract id 42 give "X - 42", while an unknown firm gives just "42".
        if (this.firmMap.containsKey(this.contracts.get(i).getFirmNumber())) {
            stringBuilder.append(this.firmMap.get(this.contracts.get(i).getFirmNumber()).getNameText()).append(" - ");
        }
        stringBuilder.append(this.contracts.get(i).getContractId());
        this.holder.contractDetailText.setText(stringBuilder.toString());
        // The literal "00.00.0000" blanks the date; any other value has every dot turned into a
        // slash, so a.b.c shows as a/b/c.
        if ("00.00.0000".equals(this.contracts.get(i).getInvoiceDate())) {
            this.holder.dueDate.setText("");
        } else {
            this.holder.dueDate.setText(this.contracts.get(i).getInvoiceDate().replace(".", "/"));
        }
        // Only "M" and "O" set the label; any other payment type clears it so a recycled row does
        // not keep the previous contract's label.
        if ("M".equals(this.contracts.get(i).getPaymentType())) {
            this.holder.paymentTypeText.setText(this.context.getResources().getString(R.string.inv_py_manual));
        } else if ("O".equals(this.contracts.get(i).getPaymentType())) {
            // intValue drops the fraction, so a limit of 0.5 counts as zero and shows the
            // automated label; only a limit of magnitude 1 or more shows the limited label.
            if (this.contracts.get(i).getAutoPaymentLimitAmount().intValue() != 0) {
                this.holder.paymentTypeText.setText(this.context.getResources().getString(R.string.inv_py_limited));
            } else {
                this.holder.paymentTypeText.setText(this.context.getResources().getString(R.string.inv_py_automated));
            }
        } else {
            this.holder.paymentTypeText.setText("");
        }
        // New listeners replace those left on a recycled row, so clicks always reach the contract
        // now shown.
        this.holder.changeLayout.setOnClickListener(new ContractClickListener(this.contracts.get(i)));
        this.holder.payNowLayout.setOnClickListener(new PayClickListener(this.contracts.get(i), z));
        return view;
    }
}
