/*
 * Declares, for one layout, 45 typed view fields and the protected constructor through which the
 * concrete binding supplies them in one fixed positional order. The widgets span eleven types,
 * from plain Android views to the app's GB widgets, and most of those types repeat, so the order
 * of arguments is what carries the meaning.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base holding every view of the layout as a final reference. The concrete binding fills
 * them once in its constructor, and they never change afterwards.
 */
public abstract class BonusPayDetailBinding extends ViewDataBinding {


    // views
    public final android.widget.ScrollView scrollView;
    /**
     * The field declarations, the constructor parameters and the assignments all follow one order,
     * from scrollView to tableRowRemainingTime. Keeping the three lists aligned lets a reader
     * check each pairing by position.
     */
    public final com.solrotro.bonusapp.ui.widgetgb.GBButton cancelTransaction;
    /**
     * btnLogin and cancelTransaction share a type. Swapping their arguments compiles without error
     * and stores the wrong button in each field.
     */
    public final com.solrotro.bonusapp.ui.widgetgb.GBButton btnLogin;
    /**
     * No other parameter shares this CarouselComponent type, so its argument cannot be silently
     * swapped with a neighbour.
     */
    public final com.solrotro.bonusapp.ui.widgetgb.CarouselComponent cardCarousel;
    /**
     * closedCard is the first of 19 GBTextView parameters. That is the most common type here, so a
     * GBTextView argument in the wrong slot is the likeliest silent swap.
     */
    public final com.solrotro.bonusapp.ui.widgetgb.GBTextView closedCard;
    public final android.widget.LinearLayout layoutBtnLogin;
    public final android.widget.LinearLayout mainPart;
    public final com.solrotro.bonusapp.ui.widgetgb.GBTextView textviewEcommerceToggle;
    /**
     * toggleEcommerce and togglePart are the only fields of their types, ToggleButton and
     * TableLayout, so neither can be swapped silently.
     */
    public final android.widget.ToggleButton toggleEcommerce;
    public final android.widget.TableLayout togglePart;
    /**
     * The Bonus and Firmbonus fields come in same-typed pairs: amount, chkUse, lblAvailable, row,
     * use...Part and valueAvailable. In every pair the Bonus one comes first, so passing a pair
     * reversed compiles and swaps the two views.
     */
    public final com.solrotro.bonusapp.ui.widgetgb.GeneralAmountText amountBonus;
    public final com.solrotro.bonusapp.ui.widgetgb.GeneralAmountText amountFirmbonus;
    public final com.solrotro.bonusapp.ui.widgetgb.GBButton buttonContinue;
    public final com.solrotro.bonusapp.ui.widgetgb.GBCheckbox chkUseBonus;
    public final com.solrotro.bonusapp.ui.widgetgb.GBCheckbox chkUseFirmbonus;
    /**
     * The five lbl fields run AvailableBonus, AvailableFirmbonus, AvailableLimit, MerchantName,
     * TransactionAmount. The value fields follow the same order but insert valueRemainingTime
     * before valueTransactionAmount, and textRemainingTime sits apart, after rowFirmbonus.
     */
    public final com.solrotro.bonusapp.ui.widgetgb.GBTextView lblAvailableBonus;
    public final com.solrotro.bonusapp.ui.widgetgb.GBTextView lblAvailableFirmbonus;
    public final com.solrotro.bonusapp.ui.widgetgb.GBTextView lblAvailableLimit;
    public final com.solrotro.bonusapp.ui.widgetgb.GBTextView lblMerchantName;
    public final com.solrotro.bonusapp.ui.widgetgb.GBTextView lblTransactionAmount;
    public final android.widget.LinearLayout paymentPart;
    public final android.widget.TableRow rowAvailableLimit;
    /**
     * rowAvailableLimit, rowBonus and rowFirmbonus are three TableRows in a row, and useBonusPart
     * with useFirmbonusPart are two LinearLayouts in a row. Either run accepts its arguments in
     * any order without a compile error.
     */
    public final android.widget.TableRow rowBonus;
    public final android.widget.TableRow rowFirmbonus;
    public final com.solrotro.bonusapp.ui.widgetgb.GBTextView textRemainingTime;
    public final android.widget.LinearLayout useBonusPart;
    public final android.widget.LinearLayout useFirmbonusPart;
    public final com.solrotro.bonusapp.ui.widgetgb.GBTextView valueAvailableBonus;
    public final com.solrotro.bonusapp.ui.widgetgb.GBTextView valueAvailableFirmbonus;
    public final com.solrotro.bonusapp.ui.widgetgb.GBTextView valueAvailableLimit;
    public final com.solrotro.bonusapp.ui.widgetgb.GBTextView valueMerchantName;
    public final com.solrotro.bonusapp.ui.widgetgb.GBTextView valueRemainingTime;
    public final com.solrotro.bonusapp.ui.widgetgb.GBTextView valueTransactionAmount;
    /**
     * installmentTypeError follows the six value fields with the same type, so the run of seven
     * GBTextViews from valueAvailableBonus onward can be permuted unnoticed.
     */
    public final com.solrotro.bonusapp.ui.widgetgb.GBTextView installmentTypeError;
    /**
     * installmentCombo is the only ExpandableComboControl. lblProductInfo and valueProductInfo
     * after it are the one lbl/value pair outside the main runs.
     */
    public final com.solrotro.bonusapp.ui.widgetgb.expandablecombo.ExpandableComboControl installmentCombo;
    public final com.solrotro.bonusapp.ui.widgetgb.GBTextView lblProductInfo;
    public final com.solrotro.bonusapp.ui.widgetgb.GBTextView valueProductInfo;
    public final com.solrotro.bonusapp.ui.widgetgb.GBTextView nextStep;
    /**
     * dummyFocus and rootLayout are neighbouring LinearLayouts. Swapping their arguments would
     * store the root as dummyFocus and another view as rootLayout.
     */
    public final android.widget.LinearLayout dummyFocus;
    /**
     * The layout's root view, taken from slot 0 of the concrete binding's array. Every other field
     * comes from slots 1 to 44.
     */
    public final android.widget.LinearLayout rootLayout;
    public final com.solrotro.bonusapp.ui.widgetgb.GBTextView softLoginBonusSelectInfo;
    /**
     * tableRow2, tableRow3, tableRowProductInfo and tableRowRemainingTime are four TableRows in a
     * row, the last same-type run in the list.
     */
    public final android.widget.TableRow tableRow2;
    public final android.widget.TableRow tableRow3;
    public final android.widget.TableRow tableRowProductInfo;
    public final android.widget.TableRow tableRowRemainingTime;

    /**
     * The concrete binding passes views by position. Reordering, adding or removing a parameter
     * shifts every later argument, and the call there must change to match. Otherwise views land
     * in the wrong fields or fail their casts. Neighbouring parameters of the same type, such as
     * the many GBTextView ones, would swap silently.
     */
    protected BonusPayDetailBinding(Object _bindingComponent, View _root
            , android.widget.ScrollView scrollView
            , com.solrotro.bonusapp.ui.widgetgb.GBButton cancelTransaction
            , com.solrotro.bonusapp.ui.widgetgb.GBButton btnLogin
            , com.solrotro.bonusapp.ui.widgetgb.CarouselComponent cardCarousel
            , com.solrotro.bonusapp.ui.widgetgb.GBTextView closedCard
            , android.widget.LinearLayout layoutBtnLogin
            , android.widget.LinearLayout mainPart
            , com.solrotro.bonusapp.ui.widgetgb.GBTextView textviewEcommerceToggle
            , android.widget.ToggleButton toggleEcommerce
            , android.widget.TableLayout togglePart
            , com.solrotro.bonusapp.ui.widgetgb.GeneralAmountText amountBonus
            , com.solrotro.bonusapp.ui.widgetgb.GeneralAmountText amountFirmbonus
            , com.solrotro.bonusapp.ui.widgetgb.GBButton buttonContinue
            , com.solrotro.bonusapp.ui.widgetgb.GBCheckbox chkUseBonus
            , com.solrotro.bonusapp.ui.widgetgb.GBCheckbox chkUseFirmbonus
            , com.solrotro.bonusapp.ui.widgetgb.GBTextView lblAvailableBonus
            , com.solrotro.bonusapp.ui.widgetgb.GBTextView lblAvailableFirmbonus
            , com.solrotro.bonusapp.ui.widgetgb.GBTextView lblAvailableLimit
            , com.solrotro.bonusapp.ui.widgetgb.GBTextView lblMerchantName
            , com.solrotro.bonusapp.ui.widgetgb.GBTextView lblTransactionAmount
            , android.widget.LinearLayout paymentPart
            , android.widget.TableRow rowAvailableLimit
            , android.widget.TableRow rowBonus, android.widget.TableRow rowFirmbonus
            , com.solrotro.bonusapp.ui.widgetgb.GBTextView textRemainingTime
            , android.widget.LinearLayout useBonusPart
            , android.widget.LinearLayout useFirmbonusPart
            , com.solrotro.bonusapp.ui.widgetgb.GBTextView valueAvailableBonus
            , com.solrotro.bonusapp.ui.widgetgb.GBTextView valueAvailableFirmbonus
            , com.solrotro.bonusapp.ui.widgetgb.GBTextView valueAvailableLimit
            , com.solrotro.bonusapp.ui.widgetgb.GBTextView valueMerchantName
            , com.solrotro.bonusapp.ui.widgetgb.GBTextView valueRemainingTime
            , com.solrotro.bonusapp.ui.widgetgb.GBTextView valueTransactionAmount
            , com.solrotro.bonusapp.ui.widgetgb.GBTextView installmentTypeError
            , com.solrotro.bonusapp.ui.widgetgb.expandablecombo.ExpandableComboControl installmentCombo
            , com.solrotro.bonusapp.ui.widgetgb.GBTextView lblProductInfo
            , com.solrotro.bonusapp.ui.widgetgb.GBTextView valueProductInfo
            , com.solrotro.bonusapp.ui.widgetgb.GBTextView nextStep
            , android.widget.LinearLayout dummyFocus
            , android.widget.LinearLayout rootLayout
            , com.solrotro.bonusapp.ui.widgetgb.GBTextView softLoginBonusSelectInfo
            , android.widget.TableRow tableRow2, android.widget.TableRow tableRow3
            , android.widget.TableRow tableRowProductInfo
            , android.widget.TableRow tableRowRemainingTime) {
        // Zero observable local fields: nothing in this binding is watched for changes. This
        // matches onFieldChange in the concrete binding, which always returns false.
        super(_bindingComponent, _root, 0);
        // Each field is paired with the parameter of the same name. Breaking a pair stores a view
        // under another's name, with no compile error when the types match.
        this.scrollView = scrollView;
        // No argument is checked for null here. A null is stored as is and shows up only when code
        // uses that field.
        this.cancelTransaction = cancelTransaction;
        this.btnLogin = btnLogin;
        this.cardCarousel = cardCarousel;
        this.closedCard = closedCard;
        this.layoutBtnLogin = layoutBtnLogin;
        this.mainPart = mainPart;
        this.textviewEcommerceToggle = textviewEcommerceToggle;
        this.toggleEcommerce = toggleEcommerce;
        this.togglePart = togglePart;
        this.amountBonus = amountBonus;
        this.amountFirmbonus = amountFirmbonus;
        this.buttonContinue = buttonContinue;
        this.chkUseBonus = chkUseBonus;
        this.chkUseFirmbonus = chkUseFirmbonus;
        this.lblAvailableBonus = lblAvailableBonus;
        this.lblAvailableFirmbonus = lblAvailableFirmbonus;
        this.lblAvailableLimit = lblAvailableLimit;
        this.lblMerchantName = lblMerchantName;
        this.lblTransactionAmount = lblTransactionAmount;
        this.paymentPart = paymentPart;
        this.rowAvailableLimit = rowAvailableLimit;
        this.rowBonus = rowBonus;
        this.rowFirmbonus = rowFirmbonus;
        this.textRemainingTime = textRemainingTime;
        this.useBonusPart = useBonusPart;
        this.useFirmbonusPart = useFirmbonusPart;
        this.valueAvailableBonus = valueAvailableBonus;
        this.valueAvailableFirmbonus = valueAvailableFirmbonus;
        this.valueAvailableLimit = valueAvailableLimit;
        this.valueMerchantName = valueMerchantName;
        this.valueRemainingTime = valueRemainingTime;
        this.valueTransactionAmount = valueTransactionAmount;
        this.installmentTypeError = installmentTypeError;
        this.installmentCombo = installmentCombo;
        this.lblProductInfo = lblProductInfo;
        this.valueProductInfo = valueProductInfo;
        this.nextStep = nextStep;
        this.dummyFocus = dummyFocus;
        // rootLayout is assigned like any other field. _root is a separate parameter that goes
        // only to super, so nothing here ties the two together.
        this.rootLayout = rootLayout;
        this.softLoginBonusSelectInfo = softLoginBonusSelectInfo;
        this.tableRow2 = tableRow2;
        this.tableRow3 = tableRow3;
        this.tableRowProductInfo = tableRowProductInfo;
        // Each final field must be assigned exactly once in this constructor or the class does not
        // compile, but an unused parameter compiles without complaint. Adding a view therefore
        // needs a field, a parameter and an assignment together.
        this.tableRowRemainingTime = tableRowRemainingTime;
    }

}
