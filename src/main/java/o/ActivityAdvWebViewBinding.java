/*
 * Data binding for the activity_adv_web_view layout, exposing its GBWebView as a field, with a
 * static factory that inflates the layout through the default binding component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.ui.widgetgb.GBWebView;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityAdvWebViewBinding extends ViewDataBinding {
    public final GBWebView webView;

    protected ActivityAdvWebViewBinding(Object obj, View view, GBWebView gBWebView) {
        // The 0 tells ViewDataBinding this binding observes no fields.
        super(obj, view, 0);
        this.webView = gBWebView;
    }

    public static ActivityAdvWebViewBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with a null parent and attachToParent false, so the caller must attach the root
        // view itself.
        return (ActivityAdvWebViewBinding) ViewDataBinding.inflateInternal(layoutInflater, com.solrotro.bonusapp.R.layout.activity_adv_web_view, null, false, DataBindingUtil.getDefaultComponent());
    }
}
