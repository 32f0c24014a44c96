/*
 * Abstract data binding base for a layout with a GBButton and a ListView. It exposes both views
 * and a VMCardCloseInternetPermission view model, which subclasses bind through setViewModel.
 */
package o;

import android.view.View;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.activity.cardapplytrace.internetpermission.VMCardCloseInternetPermission;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;

public abstract class CardCloseInternetPermissionBindingBase extends ViewDataBinding {
    public final GBButton permissionButton;
    public final ListView listView;
    protected VMCardCloseInternetPermission mViewModel;

    public abstract void setViewModel(VMCardCloseInternetPermission vMCardCloseInternetPermission);

    protected CardCloseInternetPermissionBindingBase(Object _bindingComponent, View _root, GBButton button, ListView listView) {
        // The 1 is the local field count passed to ViewDataBinding, the number of observable
        // fields this binding tracks.
        super(_bindingComponent, _root, 1);
        this.permissionButton = button;
        this.listView = listView;
    }
}
