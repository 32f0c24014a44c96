package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a resend row. The first text view becomes sendAgainText, the second descriptionText.
 */
public abstract class SendAgainBinding extends ViewDataBinding {
    public final TextView descriptionText;
    public final TextView sendAgainText;
    protected String primaryText;
    protected String secondaryText;

    protected SendAgainBinding(Object dataBindingComponent, View view, TextView textView, TextView textView2) {
        super(dataBindingComponent, view, 0);
        sendAgainText = textView;
        descriptionText = textView2;
    }

    public abstract void setPrimaryText(String str);

    public abstract void setSecondaryText(String str);
}
