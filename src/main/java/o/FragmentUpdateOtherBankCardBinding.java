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

/**
 * enabled and viewModel sit in protected fields and change only through the abstract setters.
 */
public abstract class FragmentUpdateOtherBankCardBinding extends ViewDataBinding {
    public final GBButton button;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    protected Boolean enabled;
    public final EditText editText1;
    public final EditText editText2;
    public final EditText editText3;
    public final EditText editText4;
    public final Guideline guideline;
    public final GBTextView textView;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    protected VMOtherBankCardsMain viewModel;

    /**
     * A boxed Boolean, so null is possible as well as true and false.
     */
    public abstract void setEnabled(Boolean bool);

    public abstract void setViewModel(VMOtherBankCardsMain vMOtherBankCardsMain);

    /**
     * Parameters follow view order, not field order: for example, textView2 is stored in textView
     * and textView22 in textView2, so swapped arguments bind the wrong views.
     */
    protected FragmentUpdateOtherBankCardBinding(Object _bindingComponent, View _root, GBButton button2, GBTextView textView2, EditText editText12, TextView textView12, TextView textView22, EditText editText22, androidx.constraintlayout.widget.ConstraintLayout constraintLayout2, TextView textView32, EditText editText32, TextView textView42, TextView textView52, EditText editText42, TextView textView62, Guideline guideline2) {
        // 6 observable fields are tracked here, against 0 in the approve binding.
        super(_bindingComponent, _root, 6);
        this.button = button2;
        this.textView = textView2;
        this.editText1 = editText12;
        this.textView1 = textView12;
        this.textView2 = textView22;
        this.editText2 = editText22;
        this.constraintLayout = constraintLayout2;
        this.textView3 = textView32;
        this.editText3 = editText32;
        this.textView4 = textView42;
        this.textView5 = textView52;
        this.editText4 = editText42;
        this.textView6 = textView62;
        this.guideline = guideline2;
    }

    public static FragmentUpdateOtherBankCardBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // root is passed as the parent; the cast needs this layout to yield this binding type.
        return (FragmentUpdateOtherBankCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_update_other_bank_card, root, false, DataBindingUtil.getDefaultComponent());
    }
}
