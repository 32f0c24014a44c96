/*
 * Binding for a screen container that nests a header and a main menu as included bindings. It also
 * holds a root relative layout, a content linear layout, a constraint layout and a frame layout.
 * It has no inflate method, so instances come only from a subclass constructor.
 */
package app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LoadBalanceContainerBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    public final FrameLayout frameLayout;
    public final o.HeaderBindingBase activityHeader;
    public final LinearLayout activityContentLayout;
    public final o.MainMenuBindingBase layoutMainMenu;
    public final RelativeLayout mboundView2;

    /**
     * The parameter names do not match the fields. rootLayout becomes mboundView2, linearLayout
     * becomes activityContentLayout, loadBalanceView becomes activityHeader and notificationView
     * becomes layoutMainMenu.
     */
    protected LoadBalanceContainerBinding(Object bindingComponent, View view, RelativeLayout rootLayout, LinearLayout linearLayout, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, FrameLayout frameLayout, o.HeaderBindingBase loadBalanceView, o.MainMenuBindingBase notificationView) {
        // two local fields observe the included bindings
        super(bindingComponent, view, 2);
        this.mboundView2 = rootLayout;
        this.activityContentLayout = linearLayout;
        this.constraintLayout = constraintLayout;
        this.frameLayout = frameLayout;
        this.activityHeader = loadBalanceView;
        this.layoutMainMenu = notificationView;
    }
}
