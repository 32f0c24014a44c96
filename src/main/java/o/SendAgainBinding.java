/*
 * Data-binding base for a layout with two text views and two string variables. Subclasses
 * implement setLabel and setValue, and the constructor declares zero observable local fields.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SendAgainBinding extends ViewDataBinding {
    public final TextView secondLineView;
    public final TextView firstLineView;
    protected String firstLine;
    protected String secondLine;

    /**
     * The first text view argument becomes firstLineView and the second becomes secondLineView.
     */
    protected SendAgainBinding(Object dataBindingComponent, View view, TextView textView, TextView textView2) {
        super(dataBindingComponent, view, 0);
        firstLineView = textView;
        secondLineView = textView2;
    }

    public abstract void setLabel(String str);

    public abstract void setValue(String str);
}
