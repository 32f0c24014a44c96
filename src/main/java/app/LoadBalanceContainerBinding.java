package app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Holds views for a container layout. loadBalanceView and notificationView are nested bindings for
 * included layouts, not plain views.
 */
public abstract class LoadBalanceContainerBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    public final FrameLayout frameLayout;
    public final LoadBalanceBinding loadBalanceView;
    public final LinearLayout linearLayout;
    public final NotificationBinding notificationView;
    public final RelativeLayout rootLayout;

    /**
     * Callers must pass arguments in this order, because it differs from the field declaration
     * order.
     */
    protected LoadBalanceContainerBinding(Object bindingComponent, View view, RelativeLayout rootLayout, LinearLayout linearLayout, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, FrameLayout frameLayout, LoadBalanceBinding loadBalanceView, NotificationBinding notificationView) {
        // two local fields observe the included bindings
        super(bindingComponent, view, 2);
        this.rootLayout = rootLayout;
        this.linearLayout = linearLayout;
        this.constraintLayout = constraintLayout;
        this.frameLayout = frameLayout;
        this.loadBalanceView = loadBalanceView;
        this.notificationView = notificationView;
    }
}
