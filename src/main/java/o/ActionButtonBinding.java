/*
 * Abstract data-binding class for a layout holding one button. The constructor keeps the bound
 * Button and passes zero to ViewDataBinding, and subclasses implement setViewModel to bind the
 * button item model.
 */
package o;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBinding extends ViewDataBinding {
    public final Button mButton;
    protected com.solrotro.bonusapp.activity.carddetails.main.item.VMButtonRecyclerItem mViewModel;

    public abstract void setViewModel(com.solrotro.bonusapp.activity.carddetails.main.item.VMButtonRecyclerItem item);

    protected ActionButtonBinding(Object bindingComponent, View view, Button button) {
        super(bindingComponent, view, 0);
        this.mButton = button;
    }
}
