/*
 * Abstract data binding for the other-bank-card web screen, exposing its single GeneralWebView.
 * Inflate creates it from the layout, using the given parent for layout parameters without
 * attaching to it, and the zero passed to ViewDataBinding means no observed fields.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.ui.widgetgb.GeneralWebView;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentWebScreenOtherBankCardBinding extends ViewDataBinding {
    public final GeneralWebView webView;
    protected FragmentWebScreenOtherBankCardBinding(Object obj, View view, GeneralWebView generalWebView) {
        super(obj, view, 0);
        this.webView = generalWebView;
    }
    public static FragmentWebScreenOtherBankCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (FragmentWebScreenOtherBankCardBinding) ViewDataBinding.inflateInternal(layoutInflater, com.solrotro.bonusapp.R.layout.fragment_web_screen_other_bank_card, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
