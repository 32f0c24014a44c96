package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

/**
 * Abstract binding for fragment_add_other_bank_card. A subclass supplies the views and implements
 * the setters for the view model and adapter.
 */
public abstract class VerifyPasswordmaticOtpActivity extends ViewDataBinding {

    public final com.solrotro.bonusapp.ui.widgetgb.GBButton button;

    public final ImageView imageView;

    public final EditText editText;

    public final TextView textView1;

    public final TextView textView2;

    public final EditText editText2;

    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public final TextView textView3;

    public final TextView textView4;

    public final EditText editText3;

    public final androidx.appcompat.widget.AppCompatImageView imageView2;

    public final androidx.constraintlayout.widget.Guideline guideline;

    public final TextView textView5;

    public final TextView textView6;

    public final EditText editText4;

    public final TextView textView7;

    /**
     * Set only through setViewModel and setOfferIdList, and null until those are called.
     */
    protected com.solrotro.bonusapp.activity.payments.otherbanks.VMOtherBankCardsMain mViewModel;
    protected setOfferIdList mAdapter;

    /**
     * Parameter order differs from field order: textView5, textView6, editText4 and textView7 come
     * before imageView2 and guideline. Callers must follow this signature, not the field list.
     */
    protected VerifyPasswordmaticOtpActivity(Object _bindingComponent, View _root,
                                             com.solrotro.bonusapp.ui.widgetgb.GBButton button, ImageView imageView, EditText editText,
                                             TextView textView1, TextView textView2, EditText editText2,
                                             androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
                                             TextView textView3, TextView textView4, EditText editText3,
                                             TextView textView5, TextView textView6, EditText editText4, TextView textView7,
                                             androidx.appcompat.widget.AppCompatImageView imageView2,
                                             androidx.constraintlayout.widget.Guideline guideline) {
        // 8 is the count of observable local fields the subclass may track.
        super(_bindingComponent, _root, 8);
        this.button = button;
        this.imageView = imageView;
        this.editText = editText;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.editText2 = editText2;
        this.constraintLayout = constraintLayout;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.editText3 = editText3;
        this.imageView2 = imageView2;
        this.guideline = guideline;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.editText4 = editText4;
        this.textView7 = textView7;
    }

    public abstract void setViewModel(com.solrotro.bonusapp.activity.payments.otherbanks.VMOtherBankCardsMain viewModel);

    public abstract void setOfferIdList(setOfferIdList adapter);

    /**
     * Inflates the layout and casts the result. The cast fails if that layout is bound to another
     * binding class.
     */
    public static VerifyPasswordmaticOtpActivity inflate(LayoutInflater inflater, ViewGroup root) {
        return (VerifyPasswordmaticOtpActivity) ViewDataBinding.inflateInternal(inflater, com.solrotro.bonusapp.R.layout.fragment_add_other_bank_card, root, false, DataBindingUtil.getDefaultComponent());
    }

}
