/*
 * Abstract data binding that holds a row's container layout, toggle button and two text views, and
 * takes one VMCardInternetPermissionItem as its only variable. A subclass implements setItem and
 * the binding itself, and inflate builds that subclass from the item layout.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ToggleButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.cardapplytrace.internetpermission.item.VMCardInternetPermissionItem;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

/**
 * Binding of the item_card_internet_permission layout: the views and variables that CardInternetPermissionBinding binds.
 */
public abstract class CardInternetPermissionItemBinding extends ViewDataBinding {
    public final LinearLayout layoutCardInfo;
    public final ToggleButton commerceToggle;
    public final GBTextView maskedNumberView;
    public final GBTextView productNameView;
    protected VMCardInternetPermissionItem mItem;

    protected CardInternetPermissionItemBinding(Object bindingComponent, View root, LinearLayout layoutCardInfo, ToggleButton commerceToggle, GBTextView maskedNumberView, GBTextView productNameView) {
        // The 3 sizes the table of observable fields this binding can watch, so a subclass must
        // keep its local field ids within 0 to 2.
        super(bindingComponent, root, 3);
        this.layoutCardInfo = layoutCardInfo;
        this.commerceToggle = commerceToggle;
        this.maskedNumberView = maskedNumberView;
        this.productNameView = productNameView;
    }

    public abstract void setItem(VMCardInternetPermissionItem item);

    /**
     * With attachToRoot false, root only supplies layout params and the row comes back unattached.
     */
    public static CardInternetPermissionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_card_internet_permission, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
