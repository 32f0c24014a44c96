/*
 * Abstract data binding for a two-text row, holding its views plus a click listener and
 * LabelValueItem model for generated subclasses to bind.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding{

    public final TextView secondaryView;

    public final TextView primaryView;

    protected View.OnClickListener mOnClick;

    protected LabelValueItem mModel;

    /**
     * The first text goes to primaryView and the second to secondaryView, so the argument order
     * matters to subclasses.
     */
    protected TextPairBinding(Object obj, View view, TextView firstText, TextView secondText) {
        super(obj, view, 6);
        this.secondaryView = secondText;
        this.primaryView = firstText;
    }

    public abstract void setItem(LabelValueItem viewModel);
}
