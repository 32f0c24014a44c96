package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

/**
 * Binding for a card form layout, exposing its views and two bound variables, label and isEnabled.
 */
public abstract class CardApplyByCardBinding extends ViewDataBinding {
    public final GBTextView amountView;
    public final ConstraintLayout contentLayout;
    public final GBTextView codeView;
    public final LinearLayout buttonBar;
    public final GBTextView dateView;
    public final RelativeLayout rootLayout;
    public final View divider;
    public final ConstraintLayout formLayout;
    /**
     * Set through setLabel and setEnabled in the generated subclass.
     */
    protected String label;
    public final GBTextView nameView;
    public final GBTextView subtitleView;
    public final GBTextView titleView;
    protected Boolean isEnabled;

    public abstract void setLabel(String str);
    public abstract void setEnabled(Boolean bool);

    protected CardApplyByCardBinding(Object _bindingComponent, View _root, GBTextView titleView, RelativeLayout rootLayout, ConstraintLayout contentLayout, GBTextView subtitleView, ConstraintLayout formLayout, GBTextView amountView, GBTextView nameView, GBTextView dateView, GBTextView codeView, View divider, LinearLayout buttonBar) {
        // The 0 means this binding tracks no observable local fields.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.subtitleView = subtitleView;
        this.formLayout = formLayout;
        this.amountView = amountView;
        this.nameView = nameView;
        this.dateView = dateView;
        this.codeView = codeView;
        this.divider = divider;
        this.buttonBar = buttonBar;
    }
}
