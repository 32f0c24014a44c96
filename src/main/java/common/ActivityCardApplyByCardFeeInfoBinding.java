/*
 * Holds the fee information screen's text view and its fee text variable; a subclass implements
 * the setter that puts the text on the view.
 */
package common;

import android.text.Spanned;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the activity_card_apply_by_card_fee_info layout: the views and variables its screen uses.
 */
public abstract class ActivityCardApplyByCardFeeInfoBinding extends ViewDataBinding {
    public final TextView feeInfoText;
    protected Spanned mFeeText;

    protected ActivityCardApplyByCardFeeInfoBinding(Object bindingComponent, View root, TextView feeInfoText) {
        // The 0 means the binding tracks no observable fields.
        super(bindingComponent, root, 0);
        this.feeInfoText = feeInfoText;
    }

    public abstract void setFeeText(Spanned feeText);
}
