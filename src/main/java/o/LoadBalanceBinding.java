/*
 * Declares the abstract binding for the Istanbul card load balance screen. It holds public final
 * references to the header, balance rows, amount radios, custom amount input, payment method combo
 * and footer buttons, plus a protected view model slot. The constructor only stores the views it
 * is given; a concrete subclass supplies them and implements setVm. inflate builds the binding
 * from activity_istanbul_card_load_balance with the default binding component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.invoice.ExpandableMultiSubViewComboControl;
import com.solrotro.bonusapp.activity.istanbulcard.load.VMIstanbulCardLoadBalance;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.GeneralAmountText;
import androidx.databinding.DataBindingUtil;

public abstract class LoadBalanceBinding extends ViewDataBinding {

    /**
     * Field names do not follow the constructor parameter names; assignment is by position, so
     * approveButton becomes continueButton and secondLabel becomes cardBalanceValue.
     */
    public final GBButton continueButton;
    public final GBTextView firstLabel;
    public final GBTextView cardBalanceValue;
    public final ConstraintLayout rootLayout;
    public final GBTextView thirdLabel;
    public final GBTextView cardNameValue;
    public final GBTextView fifthLabel;
    public final GBTextView cardNumberValue;
    public final ConstraintLayout balanceLayout;
    public final View dummyView;
    public final ConstraintLayout otherPriceLayout;
    /**
     * Four amount radios: firstAmountRadio comes from firstRadio, otherAmountRadio from
     * secondRadio, and secondAmountRadio and thirdAmountRadio from thirdRadio and fourthRadio.
     */
    public final RadioButton firstAmountRadio;
    public final ImageView iconImage;
    public final RadioGroup priceRadioGroup;
    public final RadioButton otherAmountRadio;
    public final GeneralAmountText amountText;
    public final ConstraintLayout contentLayout;
    public final GBTextView priceErrorText;
    public final GBTextView cancelLabel;
    public final NestedScrollView scrollView;
    public final RadioButton secondAmountRadio;
    public final ExpandableMultiSubViewComboControl paymentMethodCombo;
    public final LinearLayout footerLayout;
    public final RadioButton thirdAmountRadio;
    public final ConstraintLayout headerLayout;
    public final ImageView chevronImage;
    public final GBTextView noteLabel;
    public final ConstraintLayout reservedBalanceLayout;
    public final GBTextView reservedBalanceValue;

    /**
     * Protected, so the concrete binding can store the model passed to setVm and read it when
     * binding.
     */
    protected VMIstanbulCardLoadBalance vm;
    /**
     * Parameters are matched by position only, so adding or reordering a view must keep this list
     * in step with the subclass's super call.
     */
    protected LoadBalanceBinding(Object bindingComponent, View root
        , GBButton approveButton
        , GBTextView firstLabel
        , GBTextView secondLabel
        , ConstraintLayout rootLayout
        , GBTextView thirdLabel
        , GBTextView fourthLabel
        , GBTextView fifthLabel
        , GBTextView sixthLabel
        , ConstraintLayout balanceLayout
        , View dummyView
        , ConstraintLayout rowLayout
        , RadioButton firstRadio
        , ImageView iconImage
        , RadioGroup radioGroup
        , RadioButton secondRadio
        , GeneralAmountText amountText
        , ConstraintLayout contentLayout
        , GBTextView buttonLabel
        , GBTextView cancelLabel
        , NestedScrollView scrollView
        , RadioButton thirdRadio
        , ExpandableMultiSubViewComboControl expandableControl
        , LinearLayout footerLayout
        , RadioButton fourthRadio
        , ConstraintLayout headerLayout
        , ImageView chevronImage
        , GBTextView noteLabel
        , ConstraintLayout extraLayout
        , GBTextView extraLabel
        ){
        // The third argument is the count of observable local fields, so the subclass can track up
        // to five observed values, numbered 0 to 4.
        super(bindingComponent, root, 5);
        this.continueButton = approveButton;
        this.firstLabel = firstLabel;
        this.cardBalanceValue = secondLabel;
        this.rootLayout = rootLayout;
        this.thirdLabel = thirdLabel;
        this.cardNameValue = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.cardNumberValue = sixthLabel;
        this.balanceLayout = balanceLayout;
        this.dummyView = dummyView;
        this.otherPriceLayout = rowLayout;
        this.firstAmountRadio = firstRadio;
        this.iconImage = iconImage;
        this.priceRadioGroup = radioGroup;
        this.otherAmountRadio = secondRadio;
        this.amountText = amountText;
        this.contentLayout = contentLayout;
        this.priceErrorText = buttonLabel;
        this.cancelLabel = cancelLabel;
        this.scrollView = scrollView;
        this.secondAmountRadio = thirdRadio;
        this.paymentMethodCombo = expandableControl;
        this.footerLayout = footerLayout;
        this.thirdAmountRadio = fourthRadio;
        this.headerLayout = headerLayout;
        this.chevronImage = chevronImage;
        this.noteLabel = noteLabel;
        // extraLayout and extraLabel become the reserved balance row and its value text.
        this.reservedBalanceLayout = extraLayout;
        this.reservedBalanceValue = extraLabel;
    }
    public static LoadBalanceBinding inflate(LayoutInflater inflater) {
        // There is no parent and attachToParent is false, so the caller must place getRoot() into
        // a hierarchy, for example through setContentView. The cast expects the layout's generated
        // binding to extend this class.
        return (LoadBalanceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_istanbul_card_load_balance, null, false, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Abstract, so the concrete binding decides how the model reaches the views.
     */
    public abstract void setVm(VMIstanbulCardLoadBalance model);
}
