/*
 * Data-binding class for the money-send confirmation screen. It holds typed references to the
 * layout's image, title, description, confirm and cancel controls and their two containers, plus
 * the view model that a generated subclass binds. inflate builds it from
 * activity_moneysend_confirm with no parent and the default binding component, and callers then
 * supply the view model through setViewModel.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingUtil;

public abstract class MoneysendConfirmBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final GBButton confirmButton;
    public final GBTextView descriptionText;
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final GBTextView titleText;
    public final GBButton cancelButton;
    protected com.solrotro.bonusapp.activity.moneysend.VMMoneysendConfirm viewModel;

    /**
     * The parameter order differs from the field order, so the button argument is stored as
     * confirmButton and the cancelButton argument as cancelButton.
     */
    protected MoneysendConfirmBinding(Object dataBindingComponent, View root,
            androidx.appcompat.widget.LinearLayoutCompat rootLayout, GBButton button,
            androidx.constraintlayout.widget.ConstraintLayout container, GBButton cancelButton,
            GBTextView titleText,
            androidx.appcompat.widget.AppCompatImageView imageView, GBTextView descriptionText) {
        // The third argument is the count of local observable fields that ViewDataBinding tracks
        // for this layout.
        super(dataBindingComponent, root, 1);
        this.rootLayout = rootLayout;
        this.confirmButton = button;
        this.container = container;
        this.cancelButton = cancelButton;
        this.titleText = titleText;
        this.imageView = imageView;
        this.descriptionText = descriptionText;
    }

    public static MoneysendConfirmBinding inflate(LayoutInflater inflater) {
        // A null parent with attach set to false returns an unattached binding, and the cast
        // expects the generated implementation to extend this class.
        return (MoneysendConfirmBinding) ViewDataBinding.inflateInternal(inflater, com.solrotro.bonusapp.R.layout.activity_moneysend_confirm, null, false, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(com.solrotro.bonusapp.activity.moneysend.VMMoneysendConfirm vm);
}
