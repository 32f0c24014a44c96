/*
 * Keeps the other-bank-cards onboarding screen's title, message and next button, along with three
 * bound variables: title, message and a VMOtherBankCardsMain view model. inflate builds the layout
 * with no parent and the default component. The setters are left to the implementing class.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.payments.otherbanks.VMOtherBankCardsMain;

/**
 * Binding of the activity_other_bank_cards_onboarding layout: the views and variables its screen uses.
 */
public abstract class OtherBankCardsOnboardingBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView messageText;
    public final Button nextButton;
    /**
     * These hold the last values passed to the setters, which the implementation reads when it
     * rebinds.
     */
    protected String mTitle;
    protected String mMessage;
    protected VMOtherBankCardsMain mViewModel;

    protected OtherBankCardsOnboardingBinding(Object bindingComponent, View root, TextView titleText, TextView messageText, Button nextButton) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.messageText = messageText;
        this.nextButton = nextButton;
    }

    public abstract void setTitle(String title);

    public abstract void setMessage(String message);

    public abstract void setViewModel(VMOtherBankCardsMain viewModel);

    public static OtherBankCardsOnboardingBinding inflate(LayoutInflater inflater) {
        // With no parent, the caller must attach the returned root itself, for example as the
        // activity's content view.
        return inflateInternal(inflater, R.layout.activity_other_bank_cards_onboarding, null, false, DataBindingUtil.getDefaultComponent());
    }
}
