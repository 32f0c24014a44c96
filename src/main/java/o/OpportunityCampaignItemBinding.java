/*
 * Abstract binding for one opportunity campaign list item. It holds public references to the
 * button row, the favourite controls, the end-day and enrollment sections and two layouts, plus
 * the campaign item that a subclass binds through setItem.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.models.VMItemOpportunityCampaign;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

public abstract class OpportunityCampaignItemBinding extends ViewDataBinding {
    public final LinearLayoutCompat buttons;
    public final GBButton campaignButton;
    public final LinearLayoutCompat container;
    public final LinearLayoutCompat endDayLayout;
    public final LinearLayoutCompat enrollmentLayout;
    public final LinearLayoutCompat favouriteButton;
    public final AppCompatImageView favouriteIcon;
    public final GBTextView favouriteText;
    public final GBTextView followTitle;
    public final ConstraintLayout mainLayout;
    /**
     * Stored by the setItem implementation and read back when bindings execute.
     */
    protected VMItemOpportunityCampaign mItem;

    public abstract void setItem(VMItemOpportunityCampaign vMItemOpportunityCampaign);

    /**
     * Arguments arrive in a different order from the field declarations: the third fills
     * endDayLayout and container comes last, after mainLayout. The 0 means no observed local
     * fields.
     */
    protected OpportunityCampaignItemBinding(Object obj, View view, LinearLayoutCompat linearLayoutCompat, GBButton gBButton, LinearLayoutCompat linearLayoutCompat2, LinearLayoutCompat linearLayoutCompat3, LinearLayoutCompat linearLayoutCompat4, AppCompatImageView appCompatImageView, GBTextView gBTextView, GBTextView gBTextView2, ConstraintLayout constraintLayout, LinearLayoutCompat linearLayoutCompat5) {
        super(obj, view, 0);
        this.buttons = linearLayoutCompat;
        this.campaignButton = gBButton;
        this.endDayLayout = linearLayoutCompat2;
        this.enrollmentLayout = linearLayoutCompat3;
        this.favouriteButton = linearLayoutCompat4;
        this.favouriteIcon = appCompatImageView;
        this.favouriteText = gBTextView;
        this.followTitle = gBTextView2;
        this.mainLayout = constraintLayout;
        this.container = linearLayoutCompat5;
    }
}
