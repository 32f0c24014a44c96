/*
 * Fills the receipt-by-email activity's address combo from a customer-information response and
 * ignores any other bean type. Each email entry becomes a ComboItem whose text, title and value
 * all hold the address, with the sequence number copied over. The list goes into an
 * OpportunityListAdapter, and a PaymentReceiptEmailListener is attached to the combo. The first
 * address is preselected and also stored as the activity's emailInfo.
 */
package o;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.payments.PaymentReceiptSendWithEmailActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerInformationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.customerinformation.EmailItemOutput;

import app.CampaignItemBinder;
import common.ComboItem;
import common.ComboItemData;
import core.PaymentReceiptEmailListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EmailListResponseHandler implements ParameterCache.BeanCallback {
    public final PaymentReceiptSendWithEmailActivity activity;

    public EmailListResponseHandler(PaymentReceiptSendWithEmailActivity paymentReceiptSendWithEmailActivity) {
        this.activity = paymentReceiptSendWithEmailActivity;
    }

    @Override
    public final void accept(BaseOutputBean baseOutputBean) {
        PaymentReceiptSendWithEmailActivity paymentReceiptSendWithEmailActivity = this.activity;
        if (baseOutputBean instanceof CustomerInformationWithHeaderOutput) {
            CustomerInformationWithHeaderOutput customerInformationWithHeaderOutput = (CustomerInformationWithHeaderOutput) baseOutputBean;
            List<ComboItem> arrayList = new ArrayList<>();
            Iterator<EmailItemOutput> it = customerInformationWithHeaderOutput.getResponseData().getEmailList().iterator();
            while (it.hasNext()) {
                EmailItemOutput next = it.next();
                ComboItemData item = new ComboItemData();
                item.text = next.getEmailAdressText();
                item.title = next.getEmailAdressText();
                item.value = next.getEmailAdressText();
                item.sequenceNumber = next.getEmailSequenceNum();
                arrayList.add(new ComboItem(item));
            }
            // With no addresses, the activity is finished and showEmailDialog is called with
            // false. The combo below still receives the empty adapter and listener before the
            // method returns.
            if (arrayList.isEmpty()) {
                paymentReceiptSendWithEmailActivity.finish();
                paymentReceiptSendWithEmailActivity.showEmailDialog(false);
            }
            paymentReceiptSendWithEmailActivity.views.emailCombo.setOmitSelected(false);
            paymentReceiptSendWithEmailActivity.views.emailCombo.setComboBaseAdapter(new OpportunityListAdapter(paymentReceiptSendWithEmailActivity.getApplicationContext(), R.layout.item_text, arrayList, new CampaignItemBinder()));
            paymentReceiptSendWithEmailActivity.views.emailCombo.setComboItemListener(new PaymentReceiptEmailListener(paymentReceiptSendWithEmailActivity));
            // Returning here on an empty list keeps arrayList.get(0) below from throwing
            // IndexOutOfBoundsException.
            if (arrayList.isEmpty()) {
                return;
            }
            // For example, addresses [a, b] put a in the combo as the selected item and make it
            // the activity's emailInfo.
            paymentReceiptSendWithEmailActivity.views.emailCombo.setSelectedTypeItem(arrayList.get(0));
            paymentReceiptSendWithEmailActivity.emailInfo = arrayList.get(0);
        }
    }
}
