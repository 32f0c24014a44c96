/*
 * Data binding base for a row that shows another bank's card. It holds the row's views plus the
 * bound card item and the activity acting as presenter. A subclass implements setItem to push the
 * item into those views.
 */
package o;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.data.output.otherbankcards.OtherBankCardItem;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

public abstract class OtherBankCardItemBinding
extends ViewDataBinding {
    public final GBTextView bankNameTextView;
    public final ImageView iconEnd;
    public final ImageView iconStart;
    protected OtherBankCardItem item;
    protected Activity presenter;
    public final GBTextView cardNumberText;
    public final ConstraintLayout cardLayout;
    public final GBTextView cardInfoText;

    /**
     * Views are stored by position, not by parameter name: titleText becomes cardInfoText,
     * subtitleText the card layout, root cardNumberText and amountText bankNameTextView.
     */
    protected OtherBankCardItemBinding(Object bindingComponent, View view, GBTextView titleText, ConstraintLayout subtitleText, GBTextView root, GBTextView amountText, ImageView iconStart, ImageView iconEnd) {
        // The 0 tells ViewDataBinding that the layout observes no local observable fields.
        super(bindingComponent, view, 0);
        this.cardInfoText = titleText;
        this.cardLayout = subtitleText;
        this.cardNumberText = root;
        this.bankNameTextView = amountText;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
    }

    public abstract void setItem(OtherBankCardItem item);

    /**
     * The list screen that the rows belong to (the layout's presenter variable).
     */
    public void setPresenter(Activity presenter) {
        this.presenter = presenter;
    }
}
