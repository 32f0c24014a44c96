/*
 * Holds the view references of a card application layout and two bound values, a message string
 * and a success flag, for a data-binding subclass to fill in. The protected constructor stores
 * each view it is given, and the abstract setters are where a subclass takes in the two values.
 */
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
    public final ConstraintLayout cardApplyButton;
    public final GBTextView cardResultSubtitle;
    public final LinearLayout resultContainer;
    public final GBTextView cardResultTitle;
    public final RelativeLayout rootLayout;
    public final View divider;
    public final ConstraintLayout cardApplyTitle;
    /**
     * Set through setLabel and setEnabled in the generated subclass.
     */
    protected String message;
    public final GBTextView cardInfoSubtitle;
    public final GBTextView trackApplicationButton;
    public final GBTextView cardInfoTitle;
    /**
     * A boxed Boolean, so it can be null as well as true or false; it is null until something
     * assigns it.
     */
    protected Boolean success;

    public abstract void setMessage(String str);
    public abstract void setSuccess(Boolean bool);

    /**
     * Views are stored by argument position, and several parameter names differ from their fields:
     * titleView goes to cardInfoTitle, subtitleView to trackApplicationButton, nameView to
     * cardInfoSubtitle, dateView to cardResultTitle and codeView to cardResultSubtitle.
     */
    protected CardApplyByCardBinding(Object _bindingComponent, View _root, GBTextView titleView, RelativeLayout rootLayout, ConstraintLayout contentLayout, GBTextView subtitleView, ConstraintLayout formLayout, GBTextView amountView, GBTextView nameView, GBTextView dateView, GBTextView codeView, View divider, LinearLayout buttonBar) {
        // The 0 means this binding tracks no observable local fields.
        super(_bindingComponent, _root, 0);
        this.cardInfoTitle = titleView;
        this.rootLayout = rootLayout;
        this.cardApplyButton = contentLayout;
        this.trackApplicationButton = subtitleView;
        this.cardApplyTitle = formLayout;
        this.amountView = amountView;
        this.cardInfoSubtitle = nameView;
        this.cardResultTitle = dateView;
        this.cardResultSubtitle = codeView;
        this.divider = divider;
        this.resultContainer = buttonBar;
    }
}
