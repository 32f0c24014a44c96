/*
 * Abstract data-binding class for a layout with one GBTextView. It keeps that view, and subclasses
 * implement setText to bind the Spanned text it shows.
 */
package o;

import android.text.Spanned;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

public abstract class TextBinding extends ViewDataBinding {
    protected Spanned spannedText;
    public final GBTextView textView;

    public abstract void setText(Spanned spanned);

    protected TextBinding(Object bindingComponent, View view, GBTextView textView) {
        super(bindingComponent, view, 0);
        this.textView = textView;
    }
}
