/*
 * Holds typed references to the views of the shopping loan completion layout, so an activity can
 * reach each one without a lookup by id. A concrete subclass passes every view to the protected
 * constructor, which stores each one in a public final field. inflate builds the layout and
 * returns that subclass typed as this class.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBScrollView;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.expandablecombo.ExpandableComboControl;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityShoppingLoanCompletingApplyBinding extends ViewDataBinding {

    public final ExpandableComboControl expandableCombo;

    public final GBTextView titleText;

    public final LinearLayoutCompat containerLayout;

    public final LinearLayoutCompat buttonsLayout;

    public final GBButton submitButton;

    public final GBTextView infoText1;

    public final GBButton cancelButton;

    public final GBTextView infoText2;

    public final GBTextView infoText3;

    public final AppCompatImageView iconImage;

    public final ConstraintLayout rootLayout;

    public final GBTextView labelText1;

    public final GBTextView labelText2;

    public final GBTextView labelText3;

    public final GBScrollView contentScroll;

    public final ButtonWithRightArrowView arrowButton;

    protected ActivityShoppingLoanCompletingApplyBinding(
            final Object bindingComponent,
            final View rootView,
            final ExpandableComboControl expandableCombo,
            final GBTextView titleText,
            final LinearLayoutCompat containerLayout,
            final LinearLayoutCompat buttonsLayout,
            final GBButton submitButton,
            final GBTextView infoText1,
            final GBButton cancelButton,
            final GBTextView infoText2,
            final GBTextView infoText3,
            final AppCompatImageView iconImage,
            final ConstraintLayout rootLayout,
            final GBTextView labelText1,
            final GBTextView labelText2,
            final GBTextView labelText3,
            final GBScrollView contentScroll,
            final ButtonWithRightArrowView arrowButton
    ) {
        // The trailing 0 is the count of observable local fields given to ViewDataBinding, so this
        // binding watches no observable data for change notifications.
        super(bindingComponent, rootView, 0);
        // Each field is assigned exactly once, here, and never reassigned, so a reference read
        // after construction stays tied to the same view for the whole life of the binding.
        this.expandableCombo = expandableCombo;
        this.titleText = titleText;
        this.containerLayout = containerLayout;
        this.buttonsLayout = buttonsLayout;
        this.submitButton = submitButton;
        this.infoText1 = infoText1;
        this.cancelButton = cancelButton;
        this.infoText2 = infoText2;
        this.infoText3 = infoText3;
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.contentScroll = contentScroll;
        this.arrowButton = arrowButton;
    }

    /**
     * Inflates with a null parent and attachToParent false, so nothing is attached to a view
     * hierarchy; the caller must place getRoot() itself, for example through setContentView. The
     * cast succeeds only when the binding class for this layout extends this type.
     */
    public static ActivityShoppingLoanCompletingApplyBinding inflate(
            final LayoutInflater inflater) {
        return (ActivityShoppingLoanCompletingApplyBinding) ViewDataBinding.inflateInternal(inflater, com.solrotro.bonusapp.R.layout.activity_shopping_loan_completing_apply, null, false, DataBindingUtil.getDefaultComponent());
    }

}
