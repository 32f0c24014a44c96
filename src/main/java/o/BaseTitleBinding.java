/*
 * Abstract data-binding base for a layout with two text views, a title and a value, each also held
 * as a bindable string that subclasses set and rebind.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTitleBinding extends ViewDataBinding
{
    protected String title;
    protected String value;
    public final TextView titleView;
    public final TextView valueView;
    
    /**
     * Passes zero to the superclass as its count of observed local fields; the view passed as
     * subtitleView is kept as valueView.
     */
    protected BaseTitleBinding(final Object o, final View view, final TextView titleView, final TextView subtitleView) {
        super(o, view, 0);
        this.titleView = titleView;
        this.valueView = subtitleView;
    }
    
    public abstract void setValue(final String p0);
    
    public abstract void setTitle(final String p0);
}
