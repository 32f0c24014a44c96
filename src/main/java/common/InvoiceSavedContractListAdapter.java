package common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.invoice.InvoiceContractPagesActivity;
import com.solrotro.bonusapp.data.output.invoice.ContractListItem;
import com.solrotro.bonusapp.data.output.invoice.FirmListItem;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import agent.Callback;

/**
 * The rows of the saved-contracts tab: the contract's nickname, firm and id, amount and due date;
 * change, pay now and create an automatic instruction go to the contract pages screen.
 */
public final class InvoiceSavedContractListAdapter extends BaseAdapter {
    private final Context context;
    private final List<ContractListItem> contracts;
    private final HashMap<BigDecimal, FirmListItem> firmMap;

    public InvoiceSavedContractListAdapter(Context context, List<ContractListItem> contracts, HashMap<BigDecimal, FirmListItem> firmMap) {
        this.context = context;
        this.contracts = contracts;
        this.firmMap = firmMap;
    }

    @Override
    public int getCount() {
        return contracts.size();
    }

    @Override
    public Object getItem(int position) {
        return contracts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_invoice_saved_contract_item, parent, false);
        ContractListItem contract = contracts.get(position);
        ((TextView) view.findViewById(R.id.nicknameText)).setText(
                contract.getNickName() == null || contract.getNickName().isEmpty() ? "-" : contract.getNickName());
        FirmListItem firm = firmMap.get(contract.getFirmNumber());
        ((TextView) view.findViewById(R.id.contractDetailText)).setText(
                (firm != null ? firm.getNameText() + " - " : "") + contract.getContractId());
        String date = contract.getInvoiceDate();
        ((TextView) view.findViewById(R.id.dueDate)).setText(
                date == null || "00.00.0000".equals(date) ? "" : date.replace(".", "/"));
        ((TextView) view.findViewById(R.id.paymentTypeText)).setText(R.string.inv_py_manual);
        ((TextView) view.findViewById(R.id.changeText)).setText(R.string.inv_change);
        ((TextView) view.findViewById(R.id.payNowText)).setText(R.string.inv_pay_now);
        view.findViewById(R.id.changeLayout).setOnClickListener(v -> act(v, 0, contract));
        view.findViewById(R.id.payNowLayout).setOnClickListener(v -> act(v, 1, contract));
        view.findViewById(R.id.createContractLayout).setOnClickListener(v -> act(v, 2, contract));
        return view;
    }

    private void act(View view, int action, ContractListItem contract) {
        Callback.onClick(view);
        try {
            if (!(context instanceof InvoiceContractPagesActivity) || !((InvoiceContractPagesActivity) context).isClickAllowed()) {
                return;
            }
            InvoiceContractPagesActivity activity = (InvoiceContractPagesActivity) context;
            if (action == 0) {
                activity.editContractFromMenu(contract);
            } else if (action == 1) {
                activity.payNow(contract);
            } else {
                activity.viewInstructions(contract);
            }
        } finally {
            Callback.onClick();
        }
    }
}
