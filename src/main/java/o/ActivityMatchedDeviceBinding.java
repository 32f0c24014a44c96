/*
 * Abstract binding base for a matched device screen. It exposes the approve button, checkbox, info
 * text, screenshot image and device list, and holds the view model that a subclass's setViewModel
 * stores.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.solrotro.bonusapp.activity.login.notification.VMMatchedDevice;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBCheckbox;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

/**
 * Binding of the activity_matched_device layout: the views and variables that ApprovalBinding binds.
 */
public abstract class ActivityMatchedDeviceBinding extends ViewDataBinding {
    public final GBButton approveButton;
    public final GBCheckbox approveCheckbox;
    public final LinearLayout checkboxLayout;
    public final ImageView imageScreenShot;
    public final GBTextView infoText;
    public final androidx.recyclerview.widget.RecyclerView matchedDeviceRecyclerView;
    /**
     * Protected, so only the subclass writes it, through setViewModel.
     */
    protected VMMatchedDevice viewModel;

    protected ActivityMatchedDeviceBinding(Object bindingComponent, View root, GBButton approveButton, GBCheckbox approveCheckbox, LinearLayout checkboxLayout, ImageView imageScreenShot, GBTextView infoText, androidx.recyclerview.widget.RecyclerView matchedDeviceRecyclerView) {
        // Passes 1 as the local field count, which gives the subclass one slot for observing an
        // observable object; the other bindings here pass 0.
        super(bindingComponent, root, 1);
        this.approveButton = approveButton;
        this.approveCheckbox = approveCheckbox;
        this.checkboxLayout = checkboxLayout;
        this.imageScreenShot = imageScreenShot;
        this.infoText = infoText;
        this.matchedDeviceRecyclerView = matchedDeviceRecyclerView;
    }

    public abstract void setViewModel(VMMatchedDevice viewModel);
}
