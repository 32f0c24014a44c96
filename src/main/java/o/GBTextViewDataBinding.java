/*
 * A data-binding base for a layout whose message is shown in a GBTextView. Subclasses implement
 * setMessage, and super is given zero observed fields.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

public abstract class GBTextViewDataBinding extends ViewDataBinding {
    protected String message;
    public final GBTextView messageText;

    protected GBTextViewDataBinding(Object obj, View view, GBTextView gBTextView) {
        super(obj, view, 0);
        this.messageText = gBTextView;
    }

    public abstract void setMessage(String str);
}
