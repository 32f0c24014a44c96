/*
 * Abstract data binding for the fast QR payment screen that pays from an account: the constructor
 * keeps each layout view in a public final field, inflate creates the concrete subclass from the
 * layout, and subclasses implement the four setters. The protected fields fragment, infoText,
 * viewModel and headerText hold the binding's variables for those subclasses, and getPassword
 * reads headerText directly.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableRow;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.activity.qrpay.fast.VMFastQRPayDetail;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.GeneralAmountText;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentFastQrPaymentWithAccountBinding extends ViewDataBinding {
    protected FastQRPayWithAccountFragment fragment;
    protected String infoText;
    protected VMFastQRPayDetail viewModel;
    /**
     * Not assigned in this class, so getPassword returns null until a subclass sets it.
     */
    protected String headerText;
    public final GBButton confirmButton;
    public final GBTextView accountNameText;
    public final RelativeLayout accountLayout;
    public final GBTextView headerTextView;
    public final androidx.viewpager2.widget.ViewPager2 accountPager;
    public final GBTextView infoTextView;
    public final GBTextView accountNumberText;
    public final GBTextView descriptionText;
    public final RelativeLayout actionLayout;
    public final LinearLayout rootLayout;
    public final LinearLayout amountEditLayout;
    public final TableRow amountRow;
    public final GBTextView infoLabel;
    public final TableRow descriptionRow;
    public final ScrollView scrollView;
    public final GeneralAmountText amountInput;

    /**
     * Argument order differs from field order: the first LinearLayout is rootLayout and the second
     * is amountEditLayout, and the four GBTextViews after it map to headerTextView, infoTextView,
     * descriptionText and infoLabel in that order.
     */
    protected FragmentFastQrPaymentWithAccountBinding(Object obj, View view, LinearLayout linearLayout, GBButton gBButton, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, GBTextView gBTextView, GBTextView gBTextView2, LinearLayout linearLayout2, GBTextView gBTextView3, GBTextView gBTextView4, GBTextView gBTextView5, GBTextView gBTextView6, ScrollView scrollView, TableRow tableRow, TableRow tableRow2, GeneralAmountText generalAmountText, androidx.viewpager2.widget.ViewPager2 viewPager2) {
        // Zero tells ViewDataBinding that this binding observes no local fields, unlike the
        // add-card binding, which passes one.
        super(obj, view, 0);
        this.rootLayout = linearLayout;
        this.confirmButton = gBButton;
        this.actionLayout = relativeLayout;
        this.accountLayout = relativeLayout2;
        this.accountNameText = gBTextView;
        this.accountNumberText = gBTextView2;
        this.amountEditLayout = linearLayout2;
        this.headerTextView = gBTextView3;
        this.infoTextView = gBTextView4;
        this.descriptionText = gBTextView5;
        this.infoLabel = gBTextView6;
        this.scrollView = scrollView;
        this.amountRow = tableRow;
        this.descriptionRow = tableRow2;
        this.amountInput = generalAmountText;
        this.accountPager = viewPager2;
    }
    public static FragmentFastQrPaymentWithAccountBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The parent supplies layout parameters for inflation, but attachToParent false leaves
        // adding the root view to the caller.
        return (FragmentFastQrPaymentWithAccountBinding) ViewDataBinding.inflateInternal(layoutInflater, com.solrotro.bonusapp.R.layout.fragment_fast_qr_payment_with_account, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Reads headerText, not a password field of its own.
     */
    public final String getPassword() {
        return this.headerText;
    }
    public abstract void setInfoText(String str);
    public abstract void setViewModel(VMFastQRPayDetail vmFastQRPayDetail);
    public abstract void setHeaderText(String str);
    public abstract void setFragment(FastQRPayWithAccountFragment preferredCardItem);
}
