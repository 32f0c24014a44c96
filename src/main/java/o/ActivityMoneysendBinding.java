/*
 * Data-binding class for the activity_moneysend layout: it holds one final reference per view in
 * that layout and a protected view model that concrete subclasses fill in. The static inflate
 * builds the layout with no parent and hands back whatever ViewDataBinding produces, cast to this
 * type. A generated subclass passes the fourteen views to the constructor in its fixed order, and
 * setViewModel stores and applies the VMMoneysend.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.ui.widgetgb.DialogSelectCombobox;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GeneralAmountText;
import com.solrotro.bonusapp.ui.widgetgb.GeneralInputText;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityMoneysendBinding extends ViewDataBinding {
    public final com.solrotro.bonusapp.activity.invoice.ExpandableMultiSubViewComboControl paymentMethodCombo;
    public final GeneralAmountText amountInput;
    public final androidx.appcompat.widget.AppCompatEditText inputEditText;
    public final DialogSelectCombobox countryCombo;
    public final DialogSelectCombobox currencyCombo;
    public final androidx.appcompat.widget.AppCompatImageView imageFrom;
    public final androidx.appcompat.widget.AppCompatImageView imageTo;
    public final GBButton confirmButton;
    public final GeneralInputText addressInput;
    public final GeneralInputText receiverCardInput;
    public final GeneralInputText cityInput;
    public final GeneralInputText receiverNameInput;
    public final GeneralInputText receiverLastNameInput;
    public final ScrollView scrollView;
    /**
     * Holds the view model after setViewModel runs; it starts as null, so any subclass logic that
     * reads it before that call gets null.
     */
    protected com.solrotro.bonusapp.activity.moneysend.VMMoneysend viewModel;
    /**
     * Inflates with a null parent and attachToParent false, so the caller must place the root view
     * itself. The cast only works if the layout is bound to a subclass of this class.
     */
    public static ActivityMoneysendBinding inflate(LayoutInflater layoutInflater) {
        return (ActivityMoneysendBinding) ViewDataBinding.inflateInternal(layoutInflater, com.solrotro.bonusapp.R.layout.activity_moneysend, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parameter order differs from the field declaration order and must match what the
     * generated subclass passes. Five GeneralInputText, two DialogSelectCombobox and two
     * AppCompatImageView parameters share types, so swapping two of them still compiles but binds
     * the wrong view to a field.
     */
    protected ActivityMoneysendBinding(Object obj, View view, com.solrotro.bonusapp.activity.invoice.ExpandableMultiSubViewComboControl expandableMultiSubViewComboControl, GeneralInputText generalInputText, GeneralAmountText generalAmountText, GeneralInputText generalInputText2, androidx.appcompat.widget.AppCompatEditText appCompatEditText, GeneralInputText generalInputText3, GBButton gBButton, DialogSelectCombobox dialogSelectCombobox, DialogSelectCombobox dialogSelectCombobox2, androidx.appcompat.widget.AppCompatImageView appCompatImageView, ScrollView scrollView, androidx.appcompat.widget.AppCompatImageView appCompatImageView2, GeneralInputText generalInputText4, GeneralInputText generalInputText5) {
        // The 1 is the local field count ViewDataBinding uses to size its observable-field
        // tracking; it must match the number of observed fields the subclass registers.
        super(obj, view, 1);
        this.paymentMethodCombo = expandableMultiSubViewComboControl;
        this.addressInput = generalInputText;
        this.amountInput = generalAmountText;
        this.receiverCardInput = generalInputText2;
        this.inputEditText = appCompatEditText;
        this.cityInput = generalInputText3;
        this.confirmButton = gBButton;
        this.countryCombo = dialogSelectCombobox;
        this.currencyCombo = dialogSelectCombobox2;
        this.imageFrom = appCompatImageView;
        this.scrollView = scrollView;
        this.imageTo = appCompatImageView2;
        this.receiverNameInput = generalInputText4;
        this.receiverLastNameInput = generalInputText5;
    }

    /**
     * Implemented by the concrete binding, which stores the model in viewModel and triggers
     * rebinding of the views.
     */
    public abstract void setViewModel(com.solrotro.bonusapp.activity.moneysend.VMMoneysend vMMoneysend);
}
