/*
 * Declares the typed handle to the views of the approval screen layout, so screen code can reach
 * its buttons, layouts and web view without looking up ids. The concrete subclass made by data
 * binding passes the inflated views to the constructor, and the static inflate method is the entry
 * point that produces it.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBWebView;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityKvkkApproveBinding extends ViewDataBinding {
    public final GBButton button;
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayout;
    public final RelativeLayout relativeLayout;
    public final GBButton submitButton;
    public final GBWebView webView;
    public final GBButton actionButton;

    protected ActivityKvkkApproveBinding(Object _bindingComponent, View _root, GBButton button2, RelativeLayout relativeLayout2, androidx.appcompat.widget.LinearLayoutCompat linearLayout2, GBButton submitButton2, GBWebView webView2, GBButton actionButton2) {
        // The third argument is the number of observable fields this binding watches; zero means
        // nothing in this layout triggers a rebind by itself.
        super(_bindingComponent, _root, 0);
        this.button = button2;
        this.relativeLayout = relativeLayout2;
        this.linearLayout = linearLayout2;
        this.submitButton = submitButton2;
        this.webView = webView2;
        this.actionButton = actionButton2;
    }

    public static ActivityKvkkApproveBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and not attached, so the caller must set the
        // returned root as its content view.
        return (ActivityKvkkApproveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_kvkk_approve, null, false, DataBindingUtil.getDefaultComponent());
    }
}
