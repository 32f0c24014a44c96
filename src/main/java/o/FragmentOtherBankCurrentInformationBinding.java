/*
 * Data-binding class for the other-bank card information fragment, inflated from
 * fragment_other_bank_current_information. It holds four nested TextPairBinding rows plus a card,
 * list and text views as public final fields. A VMCardDetailsMain view model is handed in through
 * the abstract setViewModel and kept in mViewModel for the layout's expressions, so set it after
 * inflating and before the values are needed.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.carddetails.main.VMCardDetailsMain;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingUtil;

/**
 * Binding with four nested TextPairBinding rows plus its own views. The cardDetails field is
 * supplied through bind.
 */
public abstract class FragmentOtherBankCurrentInformationBinding extends ViewDataBinding {

    protected VMCardDetailsMain mViewModel;
    public final TextPairBinding cardAddedDateBinding;
    public final TextPairBinding cardNameBinding;
    public final TextPairBinding expireDateBinding;
    public final TextPairBinding cardNumberBinding;
    public final CardView cardView;
    public final LinearLayout contentLayout;
    public final RecyclerView deviceList;
    public final GBTextView titleText;
    public final GBTextView statusText;
    public final LinearLayout headerLayout;
    public final LinearLayout footerLayout;

    protected FragmentOtherBankCurrentInformationBinding(Object o2, View view, TextPairBinding sentDeviceInfo, TextPairBinding receivedDeviceInfo, TextPairBinding deviceInfoLive, TextPairBinding otherDeviceInfo, CardView cardView, LinearLayout contentLayout, RecyclerView deviceList, GBTextView titleText, GBTextView statusText, LinearLayout headerLayout, LinearLayout footerLayout) {
        // Unlike the other bindings here it passes 6 as the local observable field count, so six
        // observed fields can schedule a rebind.
        super(o2, view, 6);
        // Parameter names do not match the fields; by position the first row becomes
        // cardAddedDateBinding, the second cardNameBinding, the third expireDateBinding and the
        // fourth cardNumberBinding.
        this.cardAddedDateBinding = sentDeviceInfo;
        this.cardNameBinding = receivedDeviceInfo;
        this.expireDateBinding = deviceInfoLive;
        this.cardNumberBinding = otherDeviceInfo;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.deviceList = deviceList;
        this.titleText = titleText;
        this.statusText = statusText;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
    }

    public static FragmentOtherBankCurrentInformationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The parent is given but attach is false, so the parent only supplies layout parameters
        // and the fragment adds the returned root itself, as fragments returning a view must.
        return (FragmentOtherBankCurrentInformationBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_other_bank_current_information, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The implementation must store the model and request a rebind; until called, mViewModel stays
     * null.
     */
    public abstract void setViewModel(VMCardDetailsMain vMCardDetailsMain);
}
