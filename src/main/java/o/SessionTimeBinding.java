/*
 * Abstract data binding for a row with an info icon, a label and a value text, bound to a
 * LabelValueItem model through setModel.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SessionTimeBinding extends ViewDataBinding
{
    protected LabelValueItem model;
    public final ImageView                 infoButton;
    public final TextView                  labelTextView;
    public final TextView                  valueTextView;
    
    protected SessionTimeBinding(final Object o, final View view, final ImageView iconImage, final TextView titleText, final TextView valueText) {
        // 6 is passed as the number of observable fields a subclass can register.
        super(o, view, 6);
        this.infoButton = iconImage;
        this.labelTextView = titleText;
        this.valueTextView = valueText;
    }
    
    public abstract void setModel(final LabelValueItem choices);
}
