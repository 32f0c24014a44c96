/*
 * Runs as a ParameterCache callback for the saved-contracts fragment. It first merges any firm
 * list into the fragment's firm map. Then, if the fragment still has an activity and views, it
 * shows either the empty layout or the list. For a non-empty list it also sorts the contracts and
 * binds them through a new adapter.
 */
package common;

import android.view.View;

import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.invoice.FirmListItem;
import com.solrotro.bonusapp.data.output.invoice.InvoiceFirmListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.invoice.SubGroupListItem;

import java.util.Collections;

import o.ParameterCache;
import o.SavedContractListAdapter;

/**
 * Takes the firm list the saved-contracts tab asks for: keys the firms by number, orders the
 * contracts by firm name and shows them, or the empty-list layout when there are none.
 */
final class SavedContractsFirmCallback implements ParameterCache.BeanCallback {
    private final InvoiceSavedContractsFragment fragment;

    SavedContractsFirmCallback(InvoiceSavedContractsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(BaseOutputBean bean) {
        // A bean of any other type skips the merge but still redraws the list using the firms
        // already in the map.
        if (bean instanceof InvoiceFirmListWithHeaderOutput) {
            for (SubGroupListItem subGroup : ((InvoiceFirmListWithHeaderOutput) bean).getResponseData().getSubGroupList()) {
                for (FirmListItem firm : subGroup.getFirmList()) {
                    // Firms from every subgroup go into one map keyed by firm number, so the
                    // subgroup structure is flattened away.
                    fragment.firmMap.put(firm.getFirmNumber(), firm);
                }
            }
        }
        // With no activity or no views the screen is gone. The map has still been updated, but
        // nothing is drawn.
        if (fragment.getActivity() == null || fragment.views == null) {
            return;
        }
        boolean empty = fragment.savedContracts == null || fragment.savedContracts.contracts == null
                || fragment.savedContracts.contracts.isEmpty();
        fragment.views.emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        fragment.views.listView.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (!empty) {
            // The sort works in place on the fragment's own list, so the adapter and any later
            // reader see the sorted order.
            Collections.sort(fragment.savedContracts.contracts, fragment.new FirmNameComparator((byte) 0));
            fragment.views.listView.setAdapter(new SavedContractListAdapter(fragment.getActivity(),
                    fragment.savedContracts.contracts, fragment.firmMap));
        }
    }
}
