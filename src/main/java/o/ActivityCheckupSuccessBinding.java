/*
 * Abstract data binding base for a checkup success screen: it holds the message text view and the
 * handler variable, which only a subclass's setHandler sets and binds.
 */
package o;

import android.view.View;
import com.solrotro.bonusapp.activity.cards.apply.checkup.CheckupSuccessActivity;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the activity_checkup_success layout: the views and variables its screen uses.
 */
public abstract class ActivityCheckupSuccessBinding extends ViewDataBinding {
    public final TextView messageText;
    protected CheckupSuccessActivity mHandler;

    protected ActivityCheckupSuccessBinding(Object bindingComponent, View root, TextView messageText) {
        // Passes 0 as the local field count, so this binding observes no fields.
        super(bindingComponent, root, 0);
        this.messageText = messageText;
    }

    public abstract void setHandler(CheckupSuccessActivity handler);
}
