/*
 * Declares the binding of the login-notification check screen. Eleven views are fixed at
 * construction: approve and cancel buttons, a content layout, a countdown view with its layout and
 * text, and labels and texts for the login device's name, date and time. A subclass implements the
 * setter for the view model variable.
 */
package common;

import android.view.View;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.solrotro.bonusapp.activity.login.notification.check.VMCheckNotificationLogin;
import com.solrotro.bonusapp.ui.widgetgb.CountDownView;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

/**
 * Binding of the activity_check_notification_login layout: the views and variables that CheckNotificationLoginBindingImpl binds.
 */
public abstract class ActivityCheckNotificationLoginBinding extends ViewDataBinding {
    public final GBButton approveButton;
    public final GBButton cancelButton;
    public final ConstraintLayout content;
    public final CountDownView counter;
    public final FrameLayout counterLayout;
    public final GBTextView loginDeviceDateText;
    public final GBTextView loginDeviceNameText;
    public final GBTextView loginInfoLabel;
    public final GBTextView infoText;
    public final GBTextView loginTimeLabel;
    public final GBTextView countDownText;
    /**
     * Set only through setViewModel, which the subclass implements.
     */
    protected VMCheckNotificationLogin viewModel;

    protected ActivityCheckNotificationLoginBinding(Object bindingComponent, View root, GBButton approveButton, GBButton cancelButton, ConstraintLayout content, CountDownView counter, FrameLayout counterLayout, GBTextView loginDeviceDateText, GBTextView loginDeviceNameText, GBTextView loginInfoLabel, GBTextView infoText, GBTextView loginTimeLabel, GBTextView countDownText) {
        // The 4 tells the base class how many observable fields the subclass tracks, and that
        // count sizes its listener slots, so it has to match the fields the layout observes.
        super(bindingComponent, root, 4);
        this.approveButton = approveButton;
        this.cancelButton = cancelButton;
        this.content = content;
        this.counter = counter;
        this.counterLayout = counterLayout;
        this.loginDeviceDateText = loginDeviceDateText;
        this.loginDeviceNameText = loginDeviceNameText;
        this.loginInfoLabel = loginInfoLabel;
        this.infoText = infoText;
        this.loginTimeLabel = loginTimeLabel;
        this.countDownText = countDownText;
    }

    public abstract void setViewModel(VMCheckNotificationLogin viewModel);
}
