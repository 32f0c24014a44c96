/*
 * Abstract binding holding seventeen view references, named in three groups (moneyControl,
 * opportunityList, subscription) plus two layouts, and two bound values, subscriptionTitleText and
 * flag. The constructor stores each view once in a final field. The values are protected and
 * declared without initial values, so they stay null until a concrete class implements and calls
 * the abstract setters.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

public abstract class ActivitySpecialBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final RelativeLayout opportunityListLayout;
    public final ImageView moneyControlArrow;
    public final ImageView moneyControlIcon;
    public final LinearLayout moneyControlTextWrapper;
    public final GBTextView moneyControlTitle;
    public final ImageView opportunityListArrow;
    public final ImageView opportunityListIcon;
    public final GBTextView opportunityListSubText;
    public final RelativeLayout opportunityListTextWrapper;
    public final GBTextView opportunityListTitle;
    public final RelativeLayout subscriptionLayout;
    public final ImageView subscriptionArrow;
    public final LinearLayout subscriptionDetailLayout;
    public final ImageView subscriptionIcon;
    public final RelativeLayout subscriptionTextWrapper;
    public final GBTextView subscriptionTitle;
    /**
     * Holds the bound subscription title string; null until a setter implementation stores a
     * value, because this class never assigns it.
     */
    protected String subscriptionTitleText;
    /**
     * A boxed Boolean, so besides true and false it can be null; it starts as null.
     */
    protected Boolean flag;

    /**
     * Views must be passed in the same order as the fields are declared, because each parameter is
     * copied straight into the field of the same name without null checks.
     */
    protected ActivitySpecialBinding(Object component, View root, RelativeLayout rootLayout, RelativeLayout opportunityListLayout, ImageView moneyControlArrow, ImageView moneyControlIcon, LinearLayout moneyControlTextWrapper, GBTextView moneyControlTitle, ImageView opportunityListArrow, ImageView opportunityListIcon, GBTextView opportunityListSubText, RelativeLayout opportunityListTextWrapper, GBTextView opportunityListTitle, RelativeLayout subscriptionLayout, ImageView subscriptionArrow, LinearLayout subscriptionDetailLayout, ImageView subscriptionIcon, RelativeLayout subscriptionTextWrapper, GBTextView subscriptionTitle) {
        // The 0 is the count of observable local fields, so this binding registers no observed
        // fields.
        super(component,root,0);
        this.rootLayout = rootLayout;
        this.opportunityListLayout = opportunityListLayout;
        this.moneyControlArrow = moneyControlArrow;
        this.moneyControlIcon = moneyControlIcon;
        this.moneyControlTextWrapper = moneyControlTextWrapper;
        this.moneyControlTitle = moneyControlTitle;
        this.opportunityListArrow = opportunityListArrow;
        this.opportunityListIcon = opportunityListIcon;
        this.opportunityListSubText = opportunityListSubText;
        this.opportunityListTextWrapper = opportunityListTextWrapper;
        this.opportunityListTitle = opportunityListTitle;
        this.subscriptionLayout = subscriptionLayout;
        this.subscriptionArrow = subscriptionArrow;
        this.subscriptionDetailLayout = subscriptionDetailLayout;
        this.subscriptionIcon = subscriptionIcon;
        this.subscriptionTextWrapper = subscriptionTextWrapper;
        this.subscriptionTitle = subscriptionTitle;
    }

    /**
     * Abstract, so the concrete binding decides how the title string reaches the views.
     */
    public abstract void setSubscriptionTitleText(String value);

    public abstract void setFlag(Boolean value);
}
