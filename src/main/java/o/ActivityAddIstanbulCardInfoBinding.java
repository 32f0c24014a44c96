/*
 * Data-binding holder for a card-info screen layout. `inflate` builds the view tree from the
 * `activity_add_istanbul_card_info` layout through `ViewDataBinding.inflateInternal`, with no
 * parent and the default binding component. The constructor takes each located view and stores it
 * in a public final field for callers to use directly.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.GBWebView;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityAddIstanbulCardInfoBinding extends ViewDataBinding {

    public final androidx.cardview.widget.CardView cardView;

    public final ImageView scanImage;

    public final ImageButton closeButton;

    public final GBTextView titleText;

    public final ImageView helpImage;

    public final RelativeLayout rootLayout;

    public final GBWebView webView;

    protected ActivityAddIstanbulCardInfoBinding(final Object dataBindingComponent, final View root, final androidx.cardview.widget.CardView cardView, final ImageView scanImage, final ImageButton closeButton, final GBTextView titleText, final ImageView helpImage, final RelativeLayout rootLayout, final GBWebView webView) {
        // The third superclass argument is the count of observable local fields; zero means
        // nothing in this layout is observed for changes.
        super(dataBindingComponent, root, 0);
        this.cardView = cardView;
        this.scanImage = scanImage;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.helpImage = helpImage;
        this.rootLayout = rootLayout;
        this.webView = webView;
    }

    public static ActivityAddIstanbulCardInfoBinding inflate(LayoutInflater inflater) {
        // A null parent with attach set to false leaves the root unattached, so the caller places
        // `getRoot()` itself, for example with `setContentView`.
        return (ActivityAddIstanbulCardInfoBinding)ViewDataBinding.inflateInternal(inflater, com.solrotro.bonusapp.R.layout.activity_add_istanbul_card_info, null, false, DataBindingUtil.getDefaultComponent());
    }

}
