/*
 * Data-binding base for an offer item layout. It exposes the layout's two GBButton buttons and
 * their LinearLayoutCompat container, and the implementing subclass takes the
 * VMItemOpportunityOffer through setOffer.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.models.VMItemOpportunityOffer;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;

public abstract class ItemOpportunityOfferBinding extends ViewDataBinding {

    public final GBButton actionButton;
    public final androidx.appcompat.widget.LinearLayoutCompat buttonsLayout;
    public final GBButton secondaryButton;
    protected VMItemOpportunityOffer offer;

    protected ItemOpportunityOfferBinding(Object obj, View view, GBButton primaryButton,
            androidx.appcompat.widget.LinearLayoutCompat layout,
            GBButton secondaryButton) {
        // The zero tells ViewDataBinding that this binding observes no local fields.
        super(obj, view, 0);
        this.actionButton = primaryButton;
        this.buttonsLayout = layout;
        this.secondaryButton = secondaryButton;
    }

    public abstract void setOffer(VMItemOpportunityOffer item);
}
