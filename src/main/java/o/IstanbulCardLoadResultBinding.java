/*
 * Base binding for the load result layout. It exposes the arrow button, icon, title, message and
 * the content LinearLayout, and inflate builds it from that layout with the default binding
 * component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingUtil;

public abstract class IstanbulCardLoadResultBinding extends ViewDataBinding {
    public final ButtonWithRightArrowView arrowButton;
    public final GBTextView messageText;
    public final LinearLayout rootLayout;
    public final ImageView icon;
    public final GBTextView titleText;

    protected IstanbulCardLoadResultBinding(Object bindingComponent, View root, ButtonWithRightArrowView arrowButton, LinearLayout contentLayout, ImageView icon, GBTextView titleText, GBTextView messageText) {
        super(bindingComponent, root, 0);
        this.arrowButton = arrowButton;
        // rootLayout holds the LinearLayout passed in as contentLayout.
        this.rootLayout = contentLayout;
        this.icon = icon;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    /**
     * Inflates with no parent and attachToParent false, so the caller adds the returned root view
     * to a container.
     */
    public static IstanbulCardLoadResultBinding inflate(LayoutInflater layoutInflater) {
        return (IstanbulCardLoadResultBinding) ViewDataBinding.inflateInternal(layoutInflater, com.solrotro.bonusapp.R.layout.activity_istanbul_card_load_result, null, false, DataBindingUtil.getDefaultComponent());
    }
}
