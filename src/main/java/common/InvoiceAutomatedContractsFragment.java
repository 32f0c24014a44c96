/*
 * Builds the automated-contracts tab from a SavedContractList passed through the fragment's
 * arguments. newInstance stores the list, onCreate reads it back, and onCreateView shows either
 * the empty layout or the list. When there are contracts, it loads the invoice firm list so the
 * adapter can name each contract's firm. The list view gets its adapter only after that load
 * answers with a firm list while the fragment is still attached.
 */
package common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.data.output.invoice.FirmListItem;
import com.solrotro.bonusapp.data.output.invoice.InvoiceFirmListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.invoice.SubGroupListItem;

import java.math.BigDecimal;
import java.util.HashMap;

import app.InvoiceContractListAdapter;
import o.ParameterCache;

/**
 * The automated tab of the contract pages screen: the contracts with automatic payment, each row
 * offering change and pay now (app.InvoiceContractListAdapter), their firms named from the firm
 * list; with none, the empty-list layout.
 */
public class InvoiceAutomatedContractsFragment extends Fragment {
    private SavedContractList contracts;
    /**
     * Maps firm number to firm, filled from every subgroup of the firm list; if a firm number
     * appears in two subgroups, the later one wins.
     */
    private final HashMap<BigDecimal, FirmListItem> firmMap = new HashMap<>();

    public static InvoiceAutomatedContractsFragment newInstance(SavedContractList contracts) {
        Bundle bundle = new Bundle();
        // The list goes into the arguments bundle rather than a field so that it is still there
        // when the system recreates the fragment.
        bundle.putSerializable("savedContractList", contracts);
        InvoiceAutomatedContractsFragment fragment = new InvoiceAutomatedContractsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        contracts = (SavedContractList) getArguments().getSerializable("savedContractList");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_invoice_saved_contracts, container, false);
        ListView listView = (ListView) view.findViewById(R.id.fragment_invoice_saved_contracts_list_view);
        // This tab does not use the layout's button.
        view.findViewById(R.id.fragment_invoice_saved_contracts_button).setVisibility(View.GONE);
        // A null holder, a null list and an empty list all count as empty, so the adapter is never
        // built over a missing list.
        boolean empty = contracts == null || contracts.contracts == null || contracts.contracts.isEmpty();
        view.findViewById(R.id.fragment_no_item_found_layout).setVisibility(empty ? View.VISIBLE : View.GONE);
        listView.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (!empty) {
            // Until this callback runs, the list view has no adapter and shows nothing. The host
            // activity must be a BaseBonusActivity, or the cast fails.
            ParameterCache.load("invFirmList_S", ((BaseBonusActivity) getActivity()).getScreenCode(), bean -> {
                // A bean of any other type, or a fragment already detached from its activity,
                // leaves the list without an adapter.
                if (bean instanceof InvoiceFirmListWithHeaderOutput && getActivity() != null) {
                    for (SubGroupListItem subGroup : ((InvoiceFirmListWithHeaderOutput) bean).getResponseData().getSubGroupList()) {
                        for (FirmListItem firm : subGroup.getFirmList()) {
                            firmMap.put(firm.getFirmNumber(), firm);
                        }
                    }
                    listView.setAdapter(new InvoiceContractListAdapter(getActivity(), contracts.contracts, firmMap));
                }
            });
        }
        return view;
    }
}
