/*
 * Abstract data binding for a subscription list row. It holds final references to the row's text
 * views, images, layouts and toggle, plus the VMSubscriptionItem bound through setViewModel. The
 * constructor takes its views by position and stores them under different names, so a parameter
 * name does not tell which field it fills.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.activity.cards.subscription.VMSubscriptionItem;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

public abstract class SubscriptionItemBinding extends ViewDataBinding
{
    public final ImageView             arrowImage;
    public final LinearLayout          suspendedInfoView;
    public final GBTextView            cardNoValue;
    protected VMSubscriptionItem       mViewModel;
    public final ConstraintLayout      containerLayout;
    public final ImageView             activeOnlyView;
    public final ConstraintLayout      informationRequiredView;
    public final GBTextView            cardNameLabel;
    public final GBTextView            tokenSuspendersView;
    public final GBTextView            cardNoLabel;
    public final GBTextView            itemNameView;
    public final ToggleButton          subscriptionToggle;
    public final GBTextView            cardNameValue;
    
    protected SubscriptionItemBinding(final Object o, final View view, final ConstraintLayout containerLayout, final GBTextView labelText, final GBTextView subLabelText, final GBTextView valueText, final GBTextView titleText, final ImageView iconImage, final ImageView arrowImage, final GBTextView descriptionText, final ConstraintLayout itemLayout, final GBTextView statusText, final ToggleButton toggleButton, final LinearLayout contentLayout) {
        // 11 is passed as the number of observable fields a subclass can register.
        super(o, view, 11);
        this.containerLayout = containerLayout;
        // Parameter names do not match field names, for example labelText fills cardNameLabel and
        // itemLayout fills informationRequiredView, so match arguments by position when changing
        // this order.
        this.cardNameLabel = labelText;
        this.cardNoLabel = subLabelText;
        this.cardNameValue = valueText;
        this.itemNameView = titleText;
        this.activeOnlyView = iconImage;
        this.arrowImage = arrowImage;
        this.cardNoValue = descriptionText;
        this.informationRequiredView = itemLayout;
        this.tokenSuspendersView = statusText;
        this.subscriptionToggle = toggleButton;
        this.suspendedInfoView = contentLayout;
    }
    
    /**
     * Returns the model field, which is null until something assigns mViewModel.
     */
    public final VMSubscriptionItem getItem() {
        return mViewModel;
    }
    
    public abstract void setViewModel(final VMSubscriptionItem choices);
}
