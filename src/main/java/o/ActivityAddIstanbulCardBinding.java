/*
 * Abstract data binding for the add-Istanbul-card screen: the constructor stores the layout's
 * views in public final fields, inflate builds an instance from the layout resource, and a
 * subclass supplies setViewModel. Callers get the concrete subclass only through inflate, which
 * casts what ViewDataBinding.inflateInternal returns, so the views are looked up once at inflation
 * and later code reads the fields directly.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.IstCardEditText;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityAddIstanbulCardBinding extends ViewDataBinding {
    /**
     * Protected so the concrete subclass behind setViewModel can keep and read the view model;
     * this class never assigns it.
     */
    protected com.solrotro.bonusapp.activity.istanbulcard.add.VMAddIstanbulCard viewModel;
    public final GBButton actionButton;
    public final GBTextView titleText;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final ImageView cardImage;
    public final GBTextView infoText;
    public final GBTextView descriptionText;
    public final NestedScrollView scrollView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final IstCardEditText cardNumberInput;
    public final IstCardEditText cardNameInput;

    /**
     * Parameters follow layout order, not field order: the second argument becomes cardNameInput
     * and the fifth becomes cardNumberInput, so swapping them would silently bind the wrong
     * inputs.
     */
    protected ActivityAddIstanbulCardBinding(Object obj, View view, GBButton gBButton, IstCardEditText istCardEditText, GBTextView gBTextView, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, IstCardEditText istCardEditText2, GBTextView gBTextView2, androidx.constraintlayout.widget.ConstraintLayout constraintLayout2, ImageView imageView, GBTextView gBTextView3, NestedScrollView nestedScrollView) {
        super(obj, view, 1);
        this.actionButton = gBButton;
        this.cardNameInput = istCardEditText;
        this.titleText = gBTextView;
        this.rootLayout = constraintLayout;
        this.cardNumberInput = istCardEditText2;
        this.descriptionText = gBTextView2;
        this.contentLayout = constraintLayout2;
        this.cardImage = imageView;
        this.infoText = gBTextView3;
        this.scrollView = nestedScrollView;
    }
    public static ActivityAddIstanbulCardBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToParent false yields a view tree that is not attached
        // anywhere.
        return (ActivityAddIstanbulCardBinding) ViewDataBinding.inflateInternal(layoutInflater, com.solrotro.bonusapp.R.layout.activity_add_istanbul_card, null, false, DataBindingUtil.getDefaultComponent());
    }
    public abstract void setViewModel(com.solrotro.bonusapp.activity.istanbulcard.add.VMAddIstanbulCard messageOneToOneActionModel);
}
