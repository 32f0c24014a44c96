/*
 * Abstract data-binding class for a history row that holds four text views and a DeviceTokenize
 * variable, and leaves setDevice to a subclass.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.data.output.generic.devicetokenize.DeviceTokenize;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

public abstract class LoadHistoryItemBinding extends ViewDataBinding {
    public final GBTextView lastLoginText;
    public final GBTextView deviceNameText;
    public final GBTextView paymentDateText;
    protected DeviceTokenize device;
    public final GBTextView titleText;

    protected LoadHistoryItemBinding(Object bindingComponent, View root, GBTextView titleText, GBTextView paymentDateText, GBTextView amountText, GBTextView footerText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.paymentDateText = paymentDateText;
        // The third and fourth constructor views go into lastLoginText and deviceNameText, so
        // argument order decides which field each view fills.
        this.lastLoginText = amountText;
        this.deviceNameText = footerText;
    }

    public abstract void setDevice(DeviceTokenize deviceTokenize);
}
