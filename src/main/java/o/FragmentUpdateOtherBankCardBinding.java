/*
 * Declares the typed handle to the form for changing a stored other-bank card: card name, number,
 * expiry date and CVV inputs with their labels, warning texts, an info text and a continue button.
 * The data-binding subclass receives the inflated views through the constructor, and screen code
 * then feeds the form through the setters for the view model, focus listener, info visibility flag
 * and submit flag. The generated layout expressions read these protected variables, so each setter
 * must be called before values show on screen.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.payments.otherbanks.VMOtherBankCardsMain;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentUpdateOtherBankCardBinding extends ViewDataBinding {
    public final GBButton continueButton;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    /**
     * A boxed Boolean, so it stays null until setHideInfo is called, and layout expressions see
     * null rather than false.
     */
    protected Boolean hideInfo;
    public final EditText cvvEditText;
    public final EditText cardNumberEditText;
    public final EditText expireDateEditText;
    public final EditText cardNameEditText;
    public final Guideline guideline;
    public final GBTextView infoText;
    public final TextView cvvLabel;
    public final TextView expireDateWarningText;
    public final TextView cardNumberLabel;
    public final TextView cardNameWarningText;
    public final TextView expireDateLabel;
    public final TextView cardNameLabel;
    /**
     * Source of the card values and warnings shown in the form; swapping it through setViewModel
     * makes the binding read the new instance.
     */
    protected VMOtherBankCardsMain viewModel;
    protected View.OnFocusChangeListener listener;
    protected Boolean submitEnabled;

    public abstract void setHideInfo(Boolean bool);

    public abstract void setViewModel(VMOtherBankCardsMain vMOtherBankCardsMain);

    /**
     * The update screen that owns this form (it watches the inputs' focus).
     */
    public abstract void setListener(View.OnFocusChangeListener listener);

    /**
     * Whether the continue button can be pressed: the update screen sets it when a field differs
     * from the stored card.
     */
    public abstract void setSubmitEnabled(Boolean submitEnabled);

    protected FragmentUpdateOtherBankCardBinding(Object _bindingComponent, View _root, GBButton button2, GBTextView textView2, EditText editText12, TextView textView12, TextView textView22, EditText editText22, androidx.constraintlayout.widget.ConstraintLayout constraintLayout2, TextView textView32, EditText editText32, TextView textView42, TextView textView52, EditText editText42, TextView textView62, Guideline guideline2) {
        // Six observable fields are tracked, so a change in any of them schedules a rebind of this
        // form without a setter call.
        super(_bindingComponent, _root, 6);
        this.continueButton = button2;
        this.infoText = textView2;
        this.cvvEditText = editText12;
        this.cvvLabel = textView12;
        this.expireDateWarningText = textView22;
        this.cardNumberEditText = editText22;
        this.constraintLayout = constraintLayout2;
        this.cardNumberLabel = textView32;
        this.expireDateEditText = editText32;
        this.cardNameWarningText = textView42;
        this.expireDateLabel = textView52;
        this.cardNameEditText = editText42;
        this.cardNameLabel = textView62;
        this.guideline = guideline2;
    }

    /**
     * The container only supplies layout parameters; with attach set to false the caller, usually
     * a fragment returning its view, adds the root itself.
     */
    public static FragmentUpdateOtherBankCardBinding inflate(LayoutInflater inflater, ViewGroup root) {
        return (FragmentUpdateOtherBankCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_update_other_bank_card, root, false, DataBindingUtil.getDefaultComponent());
    }
}
