/*
 * Receives the firm list response for the invoice main group screen and appends each sub group,
 * plus all of that group's firms, to the activity's two lists. It then asks the activity to redraw
 * once. A null response is ignored, leaving both lists and the display unchanged.
 */
package common;

import com.solrotro.bonusapp.activity.invoice.InvoiceFirmMainGroupListActivity;
import com.solrotro.bonusapp.data.output.invoice.InvoiceFirmListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.invoice.SubGroupListItem;
import o.ParameterCache;

public final class InvoiceFirmListCallback implements ParameterCache.BeanCallback {
    public final InvoiceFirmMainGroupListActivity activity;

    public InvoiceFirmListCallback(InvoiceFirmMainGroupListActivity invoiceFirmMainGroupListActivity) {
        this.activity = invoiceFirmMainGroupListActivity;
    }

    @Override
    public final void accept(com.solrotro.bonusapp.base.bean.BaseOutputBean baseOutputBean) {
        InvoiceFirmMainGroupListActivity invoiceFirmMainGroupListActivity = this.activity;

        if (baseOutputBean != null) {
            // The bean is cast to InvoiceFirmListWithHeaderOutput without a type check, so this
            // callback must only receive that output type.
            for (SubGroupListItem subGroupListItem : ((InvoiceFirmListWithHeaderOutput) baseOutputBean).getResponseData().getSubGroupList()) {
                // Items are appended to whatever the lists already hold; nothing here clears them
                // first.
                invoiceFirmMainGroupListActivity.subGroups.add(subGroupListItem);
                invoiceFirmMainGroupListActivity.firmList.addAll(subGroupListItem.getFirmList());
            }
            // Called after the loop, so the list is rebuilt once with every sub group and firm in
            // place.
            invoiceFirmMainGroupListActivity.populateList();
        }
    }
}
