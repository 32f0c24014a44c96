/*
 * Declares the binding for the amount-info layout, whose one bound view is a WebView. inflate asks
 * the data binding runtime, through its default component, to inflate that layout and return the
 * binding built for it.
 */
package shared;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solrotro.bonusapp.R;

/**
 * Binding of the activity_virtual_debit_account_amount_info layout: the views and variables its screen uses.
 */
public abstract class ScreenBinding extends ViewDataBinding {
    public final WebView webView;

    protected ScreenBinding(Object bindingComponent, View root, WebView webView) {
        // The 0 is the number of observed local fields: the layout watches none, so no field
        // change can trigger a rebind.
        super(bindingComponent, root, 0);
        this.webView = webView;
    }

    public static ScreenBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the caller must attach the returned root
        // view itself.
        return inflateInternal(inflater, R.layout.activity_virtual_debit_account_amount_info, null, false, DataBindingUtil.getDefaultComponent());
    }
}
