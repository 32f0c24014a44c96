/*
 * Data-binding base for a layout whose only exposed view is one GBTextView; it passes 0 to
 * ViewDataBinding as its count of observed local fields.
 */
package common;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

public abstract class SingleTextViewBinding extends ViewDataBinding {
    public final GBTextView textView;

    protected SingleTextViewBinding(Object obj, View view, GBTextView gBTextView) {
        super(obj, view, 0);
        this.textView = gBTextView;
    }
}
