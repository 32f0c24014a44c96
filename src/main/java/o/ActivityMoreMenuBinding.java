/*
 * Binding holder for the more-menu activity layout: it keeps final references to the layout's
 * badge arrow buttons, action button, text views, linear layouts, table and scroll view, so
 * callers reach them without lookups. A concrete subclass created by data binding fills these
 * fields through the protected constructor, and callers get an instance through the static inflate
 * method.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TableLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowViewWithBadge;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityMoreMenuBinding extends ViewDataBinding
{
    /**
     * Each view field is final and set once in the constructor; the constructor's parameter order
     * differs from the declaration order here, so match arguments by name, not by position.
     */
    public final ButtonWithRightArrowViewWithBadge arrowButtonA;
    public final ButtonWithRightArrowViewWithBadge arrowButtonB;
    public final ButtonWithRightArrowViewWithBadge arrowButtonC;
    public final ButtonWithRightArrowViewWithBadge arrowButtonD;
    public final ButtonWithRightArrowViewWithBadge arrowButtonE;
    public final ButtonWithRightArrowViewWithBadge arrowButtonF;
    public final ButtonWithRightArrowViewWithBadge arrowButtonG;
    public final ButtonWithRightArrowViewWithBadge arrowButtonH;
    public final GBButton actionButton;
    public final GBTextView headerText;
    public final GBTextView infoText;
    public final GBTextView footerText;
    public final GBTextView labelText;
    public final GBTextView captionText;
    public final GBTextView detailText;
    public final LinearLayoutCompat contentLayout;
    public final LinearLayoutCompat footerLayout;
    public final ButtonWithRightArrowViewWithBadge moreButton;
    public final TableLayout tableLayout;
    public final ScrollView scrollView;
    public final GBTextView subtitleText;
    public final GBTextView titleText;

    /**
     * Passing 0 as the third super argument tells ViewDataBinding that this binding observes no
     * local fields, so no field-change listeners are registered.
     */
    protected ActivityMoreMenuBinding(final Object o, final View view, final ButtonWithRightArrowViewWithBadge arrowButtonA, final TableLayout tableLayout, final GBTextView titleText, final GBTextView headerText, final GBTextView subtitleText, final GBTextView infoText, final GBTextView labelText, final GBTextView detailText, final GBTextView captionText, final GBTextView footerText, final ButtonWithRightArrowViewWithBadge arrowButtonB, final ButtonWithRightArrowViewWithBadge arrowButtonC, final ButtonWithRightArrowViewWithBadge arrowButtonD, final LinearLayoutCompat contentLayout, final ButtonWithRightArrowViewWithBadge arrowButtonE, final GBButton actionButton, final ButtonWithRightArrowViewWithBadge arrowButtonF, final LinearLayoutCompat footerLayout, final ButtonWithRightArrowViewWithBadge arrowButtonG, final ButtonWithRightArrowViewWithBadge arrowButtonH, final ButtonWithRightArrowViewWithBadge moreButton, final ScrollView scrollView) {
        super(o, view, 0);
        this.arrowButtonA = arrowButtonA;
        this.tableLayout = tableLayout;
        this.titleText = titleText;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.infoText = infoText;
        this.labelText = labelText;
        this.detailText = detailText;
        this.captionText = captionText;
        this.footerText = footerText;
        this.arrowButtonB = arrowButtonB;
        this.arrowButtonC = arrowButtonC;
        this.arrowButtonD = arrowButtonD;
        this.contentLayout = contentLayout;
        this.arrowButtonE = arrowButtonE;
        this.actionButton = actionButton;
        this.arrowButtonF = arrowButtonF;
        this.footerLayout = footerLayout;
        this.arrowButtonG = arrowButtonG;
        this.arrowButtonH = arrowButtonH;
        this.moreButton = moreButton;
        this.scrollView = scrollView;
    }

    /**
     * Inflates with no parent and without attaching, using the default DataBindingComponent; the
     * caller must add the returned binding's root view to a hierarchy itself. The cast relies on
     * the binding created for this layout being a subclass of this type.
     */
    public static ActivityMoreMenuBinding inflate(final LayoutInflater layoutInflater) {
        return (ActivityMoreMenuBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_more_menu, null, false, DataBindingUtil.getDefaultComponent());
    }
}
