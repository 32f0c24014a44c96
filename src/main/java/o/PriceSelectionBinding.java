/*
 * Abstract data-binding base that exposes six views of a price-selection layout as final fields.
 */
package o;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

public abstract class PriceSelectionBinding extends ViewDataBinding {
    public final GBButton submitButton;
    public final LinearLayout layout;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final GBTextView titleView;
    public final WebView webView;

    protected PriceSelectionBinding(Object obj, View view, GBButton gBButton, LinearLayout linearLayout, ImageView imageView, ImageView imageView2, GBTextView gBTextView, WebView webView) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(obj, view, 0);
        this.submitButton = gBButton;
        this.layout = linearLayout;
        this.leftIcon = imageView;
        this.rightIcon = imageView2;
        this.titleView = gBTextView;
        this.webView = webView;
    }
}
