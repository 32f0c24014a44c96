/*
 * Holds the view references of the card details layout, two nested bindings for the header and the
 * summary, and a VMCardDetailsMain view model, for a data-binding subclass to fill in. The
 * constructor stores each argument in the field of the same name, and setViewModel is left for the
 * subclass to implement.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.activity.carddetails.main.VMCardDetailsMain;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

/**
 * Abstract binding for the card details layout. A subclass supplies every view reference and
 * handles the view model.
 */
public abstract class CardDetailsPageBinding extends ViewDataBinding
{
    /**
     * Null by default; nothing in this class assigns it, so it stays null until a subclass stores
     * a view model here.
     */
    protected VMCardDetailsMain viewModel;
    /**
     * Child bindings are passed in whole, so their own views are reached through them rather than
     * through fields of this class.
     */
    public final CardHeaderBinding cardHeader;
    public final CardSummaryBinding cardSummary;
    public final GBButton primaryButton;
    public final GBButton secondaryButton;
    public final ImageView cardImage;
    public final LinearLayout contentLayout;
    public final RelativeLayout headerLayout;
    public final LinearLayout detailsLayout;
    public final RelativeLayout summaryRow;
    public final LinearLayout infoLayout;
    public final LinearLayout optionsLayout;
    public final LinearLayout actionsLayout;
    public final LinearLayout footerLayout;
    public final RelativeLayout detailRow;
    public final RelativeLayout optionRow;
    public final RelativeLayout actionRow;
    public final GBTextView titleText;
    public final GBTextView subtitleText;
    public final GBTextView descriptionText;
    
    /**
     * Each of the nineteen view and binding arguments goes to the field with the same name, so a
     * subclass must pass them in exactly this order.
     */
    protected CardDetailsPageBinding(final Object bindingComponent, final View view, final CardHeaderBinding cardHeader, final CardSummaryBinding cardSummary, final GBButton primaryButton, final GBButton secondaryButton, final ImageView cardImage, final LinearLayout contentLayout, final RelativeLayout headerLayout, final LinearLayout detailsLayout, final RelativeLayout summaryRow, final LinearLayout infoLayout, final LinearLayout optionsLayout, final LinearLayout actionsLayout, final LinearLayout footerLayout, final RelativeLayout detailRow, final RelativeLayout optionRow, final RelativeLayout actionRow, final GBTextView titleText, final GBTextView subtitleText, final GBTextView descriptionText) {
        // 2 is the number of local observable fields a subclass may track. Subclass field ids must
        // stay below this.
        super(bindingComponent, view, 2);
        // Every field is final, so this constructor is the only place they can be assigned; adding
        // a view means adding both a field and a parameter.
        this.cardHeader = cardHeader;
        this.cardSummary = cardSummary;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.cardImage = cardImage;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.detailsLayout = detailsLayout;
        this.summaryRow = summaryRow;
        this.infoLayout = infoLayout;
        this.optionsLayout = optionsLayout;
        this.actionsLayout = actionsLayout;
        this.footerLayout = footerLayout;
        this.detailRow = detailRow;
        this.optionRow = optionRow;
        this.actionRow = actionRow;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
    }
    
    /**
     * Implementations store the view model and schedule a rebind.
     */
    public abstract void setViewModel(final VMCardDetailsMain viewModel);
}
