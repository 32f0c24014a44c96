/*
 * Abstract data binding for the shopping loan approval screen that exposes its views as public
 * final fields: a root linear layout, a button container, primary and secondary buttons, a title
 * text and nine numbered text views. Concrete subclasses locate the views and pass them to the
 * protected constructor, which only stores them. The static inflate builds the layout through
 * ViewDataBinding.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingUtil;

public abstract class ShoppingLoanApprovalBindingBase extends ViewDataBinding {
    public final androidx.appcompat.widget.LinearLayoutCompat buttonContainer;
    public final GBButton primaryButton;
    public final LinearLayout rootLayout;
    public final GBButton secondaryButton;
    public final GBTextView textView1;
    public final GBTextView textView2;
    public final GBTextView textView3;
    public final GBTextView textView4;
    public final GBTextView textView5;
    public final GBTextView textView6;
    public final GBTextView textView7;
    public final GBTextView textView8;
    public final GBTextView textView9;
    public final GBTextView titleText;

    protected ShoppingLoanApprovalBindingBase(Object bindingComponent, View root, LinearLayout rootLayout, GBButton primaryButton, androidx.appcompat.widget.LinearLayoutCompat buttonContainer, GBButton secondaryButton, GBTextView titleText, GBTextView textView1, GBTextView textView2, GBTextView textView3, GBTextView textView4, GBTextView textView5, GBTextView textView6, GBTextView textView7, GBTextView textView8, GBTextView textView9) {
        // Zero observable local fields are declared, so ViewDataBinding registers no field
        // listeners for this layout.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.buttonContainer = buttonContainer;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
    }

    /**
     * Inflates activity_shopping_loan_approval without a parent or attachment, using the default
     * binding component, so the caller must add the root view itself. The cast relies on the
     * layout's generated binding extending this class.
     */
    public static ShoppingLoanApprovalBindingBase inflate(LayoutInflater layoutInflater) {
        return (ShoppingLoanApprovalBindingBase) ViewDataBinding.inflateInternal(layoutInflater, com.solrotro.bonusapp.R.layout.activity_shopping_loan_approval, null, false, DataBindingUtil.getDefaultComponent());
    }
}
