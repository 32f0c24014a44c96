/*
 * Declares the view fields and the configuration variable for the card-application confirmation
 * screen, and leaves the binding logic to a concrete subclass. The constructor receives every view
 * already cast by that subclass and stores each one in its field. The parameter order follows the
 * subclass's slot list rather than the field declarations, so the two argument lists must change
 * together.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

public abstract class CardApplyConfirmationBinding extends ViewDataBinding {
    /**
     * Views with readable names are found through the subclass's id table; the views that carry
     * content come from tagged slots.
     */
    public final ImageView cacCardFeeInfoIcon;
    public final GBTextView cacCardFeeTitle;
    public final LinearLayout cacCardFeeWrapper;
    public final GBButton cardApplyByCardConfirmationContinueButton;
    public final GBTextView cardApplyByCardInfoText;
    public final LinearLayout cardApplyByCardInfoWrapper;
    public final GBTextView cofirmText;
    /**
     * Set through setConfigValues; the subclass reads it in executeBindings to fill the numbered
     * views.
     */
    protected ConfigValues configValues;
    public final GBTextView deliveryAddressDivider;
    public final LinearLayout deliveryAddressWrapper;
    public final GBTextView deliveryTypeTitle;
    public final LinearLayout deliveryTypeWrapper;
    public final GBTextView extractEmailTitle;
    public final GBTextView extractTitle;
    public final LinearLayout extractWrapper;
    public final LinearLayout linearLayoutContentWrapper;
    /**
     * The mboundViewN fields are the views whose text or visibility the subclass sets from
     * configValues. The suffix is the view's slot index in the subclass's binding table, so
     * mboundView12 is slot 12 and shows the product charge.
     */
    public final GBTextView mboundView1;
    public final GBTextView mboundView10;
    public final GBTextView mboundView12;
    public final GBTextView mboundView2;
    public final GBTextView mboundView3;
    public final GBTextView mboundView4;
    public final GBTextView mboundView5;
    public final GBTextView mboundView6;
    public final GBTextView mboundView7;
    public final GBTextView mboundView8;
    /**
     * A container rather than a text view: its visibility follows the mail-statement flag in the
     * subclass.
     */
    public final LinearLayout mboundView9;
    public final GBTextView paymentWeekTitle;
    public final LinearLayout paymentWeekWrapper;
    public final GBTextView productNameTitle;
    public final LinearLayout productWrapper;
    public final GBTextView referenceCardTitle;
    public final LinearLayout referenceCardWrapper;

    /**
     * The concrete binding stores the value, marks itself dirty and schedules a rebind.
     */
    public abstract void setConfigValues(ConfigValues configValues);

    protected CardApplyConfirmationBinding(Object obj, View view, ImageView imageView, GBTextView gBTextView, GBTextView gBTextView2, LinearLayout linearLayout, GBButton gBButton, GBTextView gBTextView3, LinearLayout linearLayout2, GBTextView gBTextView4, GBTextView gBTextView5, GBTextView gBTextView6, GBTextView gBTextView7, GBTextView gBTextView8, LinearLayout linearLayout3, GBTextView gBTextView9, GBTextView gBTextView10, LinearLayout linearLayout4, GBTextView gBTextView11, GBTextView gBTextView12, LinearLayout linearLayout5, GBTextView gBTextView13, GBTextView gBTextView14, LinearLayout linearLayout6, LinearLayout linearLayout7, GBTextView gBTextView15, GBTextView gBTextView16, LinearLayout linearLayout8, GBTextView gBTextView17, GBTextView gBTextView18, LinearLayout linearLayout9, GBTextView gBTextView19, GBTextView gBTextView20, LinearLayout linearLayout10) {
        // Zero observed local fields, which matches the subclass's onFieldChange always returning
        // false.
        super(obj, view, 0);
        this.cacCardFeeInfoIcon = imageView;
        // The second argument goes to mboundView12, not to cacCardFeeTitle as the declaration
        // order would suggest; several of the assignments below are interleaved the same way.
        this.mboundView12 = gBTextView;
        this.cacCardFeeTitle = gBTextView2;
        this.cacCardFeeWrapper = linearLayout;
        this.cardApplyByCardConfirmationContinueButton = gBButton;
        this.cardApplyByCardInfoText = gBTextView3;
        this.cardApplyByCardInfoWrapper = linearLayout2;
        this.cofirmText = gBTextView4;
        this.deliveryAddressDivider = gBTextView5;
        this.mboundView5 = gBTextView6;
        this.mboundView6 = gBTextView7;
        this.mboundView4 = gBTextView8;
        this.deliveryAddressWrapper = linearLayout3;
        this.mboundView3 = gBTextView9;
        this.deliveryTypeTitle = gBTextView10;
        this.deliveryTypeWrapper = linearLayout4;
        this.mboundView10 = gBTextView11;
        this.extractEmailTitle = gBTextView12;
        this.mboundView9 = linearLayout5;
        this.mboundView8 = gBTextView13;
        this.extractTitle = gBTextView14;
        this.extractWrapper = linearLayout6;
        this.linearLayoutContentWrapper = linearLayout7;
        this.mboundView7 = gBTextView15;
        this.paymentWeekTitle = gBTextView16;
        this.paymentWeekWrapper = linearLayout8;
        this.mboundView1 = gBTextView17;
        this.productNameTitle = gBTextView18;
        this.productWrapper = linearLayout9;
        this.mboundView2 = gBTextView19;
        this.referenceCardTitle = gBTextView20;
        this.referenceCardWrapper = linearLayout10;
    }
}
