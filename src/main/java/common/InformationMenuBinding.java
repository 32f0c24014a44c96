package common;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowViewWithBadge;

/**
 * Binding of the activity_information_menu layout: the views and variables that InformationButtonsBinding binds.
 */
public abstract class InformationMenuBinding extends ViewDataBinding {
    public final ButtonWithRightArrowViewWithBadge informationContactUsButton;
    public final ButtonWithRightArrowViewWithBadge informationCreditContractButton;
    public final ButtonWithRightArrowViewWithBadge informationSecurityInfoButton;

    protected InformationMenuBinding(Object bindingComponent, View root, ButtonWithRightArrowViewWithBadge informationContactUsButton, ButtonWithRightArrowViewWithBadge informationCreditContractButton, ButtonWithRightArrowViewWithBadge informationSecurityInfoButton) {
        super(bindingComponent, root, 0);
        this.informationContactUsButton = informationContactUsButton;
        this.informationCreditContractButton = informationCreditContractButton;
        this.informationSecurityInfoButton = informationSecurityInfoButton;
    }
}
