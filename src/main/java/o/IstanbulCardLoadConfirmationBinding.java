/*
 * Base binding for the load confirmation layout. It holds the layout's buttons, content, divider,
 * title and scroll view, and a view-model slot that generated subclasses fill in through
 * setViewModel.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.activity.istanbulcard.load.VMIstanbulCardLoadConfirmation;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import androidx.databinding.DataBindingUtil;

public abstract class IstanbulCardLoadConfirmationBinding extends ViewDataBinding {
    public final GBButton cancelButton;
    public final LinearLayout contentLayout;
    public final GBButton confirmButton;
    public final View divider;

    protected VMIstanbulCardLoadConfirmation viewModel;
    public final NestedScrollView scrollView;
    public final TextView titleText;

    protected IstanbulCardLoadConfirmationBinding(Object bindingComponent, View root, GBButton confirmButton, LinearLayout contentLayout, GBButton cancelButton, View divider, TextView titleText, NestedScrollView scrollView) {
        // The 0 is the number of observable fields registered with the base class.
        super(bindingComponent, root, 0);
        this.cancelButton = cancelButton;
        this.contentLayout = contentLayout;
        this.confirmButton = confirmButton;
        this.divider = divider;
        this.titleText = titleText;
        this.scrollView = scrollView;
    }

    /**
     * Inflates with no parent and without attaching, using the default binding component. The
     * caller must attach the root view itself.
     */
    public static IstanbulCardLoadConfirmationBinding inflate(LayoutInflater layoutInflater) {
        return (IstanbulCardLoadConfirmationBinding) ViewDataBinding.inflateInternal(layoutInflater, com.solrotro.bonusapp.R.layout.activity_istanbul_card_load_confirmation, null, false, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(VMIstanbulCardLoadConfirmation viewModel);
}
