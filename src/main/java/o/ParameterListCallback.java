/*
 * Receives the parameter list response for PaymentMenuActivity and stores the list on the
 * activity, sorted by the activity's ParameterListComparator. It then fills the activity's twelve
 * menu slots. With twelve or more entries, slots item1 to item12 are bound in order to the first
 * twelve sorted entries through bindItem, and any further entries are not shown. Otherwise,
 * including a null or empty list, each slot gets the default the activity supplies for it.
 */
package o;

import com.solrotro.bonusapp.activity.payments.PaymentMenuActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListWithHeaderOutput;

import java.util.Collections;

public final class ParameterListCallback implements ParameterCache.BeanCallback {
    public final PaymentMenuActivity activity;

    public ParameterListCallback(PaymentMenuActivity paymentMenuActivity) {
        this.activity = paymentMenuActivity;
    }

    @Override
    public final void accept(BaseOutputBean baseOutputBean) {
        PaymentMenuActivity paymentMenuActivity = this.activity;
        // The cast assumes the bean is a ParameterListWithHeaderOutput; any other bean type throws
        // ClassCastException here.
        paymentMenuActivity.parameterList = ((ParameterListWithHeaderOutput) baseOutputBean).getResponseData().getParameterList();
        if (paymentMenuActivity.parameterList != null) {
            // The sort works in place on the list the activity now holds, so the activity sees the
            // sorted order everywhere.
            Collections.sort(paymentMenuActivity.parameterList, paymentMenuActivity.new ParameterListComparator((byte) 0));
        }
        // z true means show the defaults. For example, 11 entries keep z true and every slot shows
        // its default, while 12 or 15 entries set z false and bind the first 12.
        boolean z = true;
        if (paymentMenuActivity.parameterList != null && !paymentMenuActivity.parameterList.isEmpty() && paymentMenuActivity.parameterList.size() >= 12) {
            z = false;
        }
        if (z) {
            // Slot methods differ: items 1, 3, 5, 6 and 10 pass only the view, the rest also pass
            // the text view. Items 2, 3, 7 and 10 go through the activity's write and read
            // overloads rather than a showDefaultItem method.
            paymentMenuActivity.showDefaultItem1(paymentMenuActivity.binding.item1);
            paymentMenuActivity.write(paymentMenuActivity.binding.item2, paymentMenuActivity.binding.item2Text);
            paymentMenuActivity.read(paymentMenuActivity.binding.item3);
            paymentMenuActivity.showDefaultItem4(paymentMenuActivity.binding.item4, paymentMenuActivity.binding.item4Text);
            paymentMenuActivity.showDefaultItem5(paymentMenuActivity.binding.item5);
            paymentMenuActivity.showDefaultItem6(paymentMenuActivity.binding.item6);
            paymentMenuActivity.read(paymentMenuActivity.binding.item7, paymentMenuActivity.binding.item7Text);
            paymentMenuActivity.showDefaultItem8(paymentMenuActivity.binding.item8, paymentMenuActivity.binding.item8Text);
            paymentMenuActivity.showDefaultItem9(paymentMenuActivity.binding.item9, paymentMenuActivity.binding.item9Text);
            paymentMenuActivity.write(paymentMenuActivity.binding.item10);
            paymentMenuActivity.showDefaultItem11(paymentMenuActivity.binding.item11, paymentMenuActivity.binding.item11Text);
            paymentMenuActivity.showDefaultItem12(paymentMenuActivity.binding.item12, paymentMenuActivity.binding.item12Text);
            return;
        }
        // Entry i goes to slot i + 1. The size is at least 12 here, so get(11) is in range.
        paymentMenuActivity.bindItem(paymentMenuActivity.parameterList.get(0), paymentMenuActivity.binding.item1, paymentMenuActivity.binding.item1Text);
        paymentMenuActivity.bindItem(paymentMenuActivity.parameterList.get(1), paymentMenuActivity.binding.item2, paymentMenuActivity.binding.item2Text);
        paymentMenuActivity.bindItem(paymentMenuActivity.parameterList.get(2), paymentMenuActivity.binding.item3, paymentMenuActivity.binding.item3Text);
        paymentMenuActivity.bindItem(paymentMenuActivity.parameterList.get(3), paymentMenuActivity.binding.item4, paymentMenuActivity.binding.item4Text);
        paymentMenuActivity.bindItem(paymentMenuActivity.parameterList.get(4), paymentMenuActivity.binding.item5, paymentMenuActivity.binding.item5Text);
        paymentMenuActivity.bindItem(paymentMenuActivity.parameterList.get(5), paymentMenuActivity.binding.item6, paymentMenuActivity.binding.item6Text);
        paymentMenuActivity.bindItem(paymentMenuActivity.parameterList.get(6), paymentMenuActivity.binding.item7, paymentMenuActivity.binding.item7Text);
        paymentMenuActivity.bindItem(paymentMenuActivity.parameterList.get(7), paymentMenuActivity.binding.item8, paymentMenuActivity.binding.item8Text);
        paymentMenuActivity.bindItem(paymentMenuActivity.parameterList.get(8), paymentMenuActivity.binding.item9, paymentMenuActivity.binding.item9Text);
        paymentMenuActivity.bindItem(paymentMenuActivity.parameterList.get(9), paymentMenuActivity.binding.item10, paymentMenuActivity.binding.item10Text);
        paymentMenuActivity.bindItem(paymentMenuActivity.parameterList.get(10), paymentMenuActivity.binding.item11, paymentMenuActivity.binding.item11Text);
        paymentMenuActivity.bindItem(paymentMenuActivity.parameterList.get(11), paymentMenuActivity.binding.item12, paymentMenuActivity.binding.item12Text);
    }
}
