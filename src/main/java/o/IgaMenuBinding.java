/*
 * Declares the toolbar view and the menu item button that the layout's binding exposes, and
 * inflates that layout with the default binding component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;

/**
 * Binding of the activity_iga_menu layout: the views and variables its screen uses.
 */
public abstract class IgaMenuBinding extends ViewDataBinding {
    public final View toolbar;
    public final ButtonWithRightArrowView menuItem;

    protected IgaMenuBinding(Object bindingComponent, View root, View toolbar, ButtonWithRightArrowView menuItem) {
        // The 0 means no observable local fields are tracked by this binding.
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.menuItem = menuItem;
    }

    public static IgaMenuBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflateInternal(inflater, R.layout.activity_iga_menu, null, false, DataBindingUtil.getDefaultComponent());
    }
}
