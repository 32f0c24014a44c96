/*
 * Declares the typed views of the add-other-bank-card form (card number, name, expiry and CVV
 * inputs with their titles and warnings, info icons and a continue button) together with the view
 * model and fragment it binds to. A generated subclass supplies the views and implements the two
 * setters; inflate builds the layout and returns this type.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class AddOtherBankCardBinding extends ViewDataBinding {

    public final com.solrotro.bonusapp.ui.widgetgb.GBButton btnContinue;

    public final ImageView ivInfo;

    public final EditText etExpireDate;

    public final TextView tvExpireDateTitle;

    public final TextView tvExpireDateCvvWarning;

    public final EditText etCardNumber;

    public final androidx.constraintlayout.widget.ConstraintLayout layoutCardNumber;

    public final TextView tvCardNumberWarning;

    public final TextView tvCardNumberTitle;

    public final EditText etCvv;

    public final androidx.appcompat.widget.AppCompatImageView ivCvvInfo;

    public final androidx.constraintlayout.widget.Guideline guideline;

    public final TextView tvCardNameWarning;

    public final TextView tvCvvTitle;

    public final EditText etCardName;

    public final TextView tvCardNameTitle;

    /**
     * Both stay null until set; the subclass implements setViewModel and setFragment, which take
     * these values.
     */
    protected com.solrotro.bonusapp.activity.payments.otherbanks.VMOtherBankCardsMain viewModel;
    protected OtherBankCardsMainFragment fragment;

    protected AddOtherBankCardBinding(Object _bindingComponent, View _root,
                                             com.solrotro.bonusapp.ui.widgetgb.GBButton button, ImageView imageView, EditText editText,
                                             TextView textView1, TextView textView2, EditText editText2,
                                             androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
                                             TextView textView3, TextView textView4, EditText editText3,
                                             TextView textView5, TextView textView6, EditText editText4, TextView textView7,
                                             androidx.appcompat.widget.AppCompatImageView imageView2,
                                             androidx.constraintlayout.widget.Guideline guideline) {
        // Eight observable local fields are tracked, so a change in any of them can trigger a
        // rebind of this form.
        super(_bindingComponent, _root, 8);
        this.btnContinue = button;
        this.ivInfo = imageView;
        this.etExpireDate = editText;
        this.tvExpireDateTitle = textView1;
        this.tvExpireDateCvvWarning = textView2;
        this.etCardNumber = editText2;
        this.layoutCardNumber = constraintLayout;
        this.tvCardNumberWarning = textView3;
        this.tvCardNumberTitle = textView4;
        this.etCvv = editText3;
        // Fields take views by parameter position, and the last parameters do not follow field
        // order: textView5, textView6, editText4 and textView7 fill the card name and CVV fields,
        // then imageView2 becomes ivCvvInfo and guideline comes last, so a subclass must pass
        // views in this parameter order.
        this.ivCvvInfo = imageView2;
        this.guideline = guideline;
        this.tvCardNameWarning = textView5;
        this.tvCvvTitle = textView6;
        this.etCardName = editText4;
        this.tvCardNameTitle = textView7;
    }

    public abstract void setViewModel(com.solrotro.bonusapp.activity.payments.otherbanks.VMOtherBankCardsMain viewModel);

    public abstract void setFragment(OtherBankCardsMainFragment adapter);

    public static AddOtherBankCardBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // Passes root so the layout gets its parent's layout parameters, but with attachToRoot
        // false the caller still adds the returned root view itself.
        return (AddOtherBankCardBinding) ViewDataBinding.inflateInternal(inflater, com.solrotro.bonusapp.R.layout.fragment_add_other_bank_card, root, false, DataBindingUtil.getDefaultComponent());
    }

}
