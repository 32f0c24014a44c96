/*
 * Keeps the information menu's three arrow buttons as final fields, set once by the constructor. A
 * subclass supplies the views, and no variables or observable fields belong to this binding.
 */
package common;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowViewWithBadge;

/**
 * Binding of the activity_information_menu layout: the views and variables that InformationButtonsBinding binds.
 */
public abstract class InformationMenuBinding extends ViewDataBinding {
    public final ButtonWithRightArrowViewWithBadge contactUsItem;
    public final ButtonWithRightArrowViewWithBadge creditCardContractItem;
    public final ButtonWithRightArrowViewWithBadge securityInfoItem;

    protected InformationMenuBinding(Object bindingComponent, View root, ButtonWithRightArrowViewWithBadge contactUsItem, ButtonWithRightArrowViewWithBadge creditCardContractItem, ButtonWithRightArrowViewWithBadge securityInfoItem) {
        // Passes 0 observable local fields, so no field change can start a rebind of these
        // buttons.
        super(bindingComponent, root, 0);
        this.contactUsItem = contactUsItem;
        this.creditCardContractItem = creditCardContractItem;
        this.securityInfoItem = securityInfoItem;
    }
}
