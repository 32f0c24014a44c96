/*
 * Keeps the notification login info screen's title text, content web view and close button as
 * final fields. No variables are declared, so the screen fills these views itself.
 */
package common;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the activity_notification_login_info layout: the views and variables its screen uses.
 */
public abstract class NotificationLoginInfoBinding extends ViewDataBinding {
    public final TextView titleText;
    public final WebView contentWebView;
    public final ImageButton closeButton;

    protected NotificationLoginInfoBinding(Object bindingComponent, View root, TextView titleText, WebView contentWebView, ImageButton closeButton) {
        // No observable fields are tracked.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.contentWebView = contentWebView;
        this.closeButton = closeButton;
    }
}
