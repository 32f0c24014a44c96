/*
 * Gives a last-login-error row its value text view and the bound value string. inflate builds the
 * row through the default data binding component, optionally attaching it to the given parent.
 * Writing the value is left to the implementing class.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solrotro.bonusapp.R;

/**
 * Binding of the item_last_login_error layout: the views and variables its screen uses.
 */
public abstract class ItemLastLoginErrorBinding extends ViewDataBinding {
    public final TextView valueText;
    /**
     * Holds the last string given to setValue, which is read when the bindings run.
     */
    protected String mValue;

    protected ItemLastLoginErrorBinding(Object bindingComponent, View root, TextView valueText) {
        super(bindingComponent, root, 0);
        this.valueText = valueText;
    }

    public abstract void setValue(String value);

    public static ItemLastLoginErrorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_last_login_error, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
