package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding{

    public final TextView secondText;

    public final TextView firstText;

    protected View.OnClickListener clickListener;

    protected TextPairViewModel viewModel;

    protected TextPairBinding(Object obj, View view, TextView firstText, TextView secondText) {
        // The third argument is the number of observable local fields the generated subclass
        // tracks, so it must match that subclass.
        super(obj, view, 6);
        this.secondText = secondText;
        this.firstText = firstText;
    }

    public abstract void setViewModel(TextPairViewModel viewModel);
}
