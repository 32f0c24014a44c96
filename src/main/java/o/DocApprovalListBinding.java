/*
 * Abstract data binding that holds typed references to the views of the shopping loan document
 * approval list layout: a checkbox, a recycler view, two buttons, a container and four text views.
 * The protected constructor only stores the views a concrete subclass passes in, and the static
 * inflate builds the layout through ViewDataBinding.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBCheckbox;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingUtil;

public abstract class DocApprovalListBinding extends ViewDataBinding {
    public final GBCheckbox checkbox;
    public final androidx.appcompat.widget.LinearLayoutCompat container;
    public final GBButton firstButton;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final GBButton secondButton;
    public final GBTextView textView1;
    public final GBTextView textView2;
    public final GBTextView textView3;
    public final GBTextView textView4;

    protected DocApprovalListBinding(Object bindingComponent, View root, GBCheckbox checkbox, androidx.recyclerview.widget.RecyclerView recyclerView, GBButton firstButton, androidx.appcompat.widget.LinearLayoutCompat container, GBButton secondButton, GBTextView textView1, GBTextView textView2, GBTextView textView3, GBTextView textView4) {
        // Zero observable local fields are declared, so ViewDataBinding registers no field
        // listeners for this layout.
        super(bindingComponent, root, 0);
        this.checkbox = checkbox;
        this.recyclerView = recyclerView;
        this.firstButton = firstButton;
        this.container = container;
        this.secondButton = secondButton;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    /**
     * Inflates activity_shopping_loan_doc_approval_list with no parent and no attachment, using
     * the default binding component; the cast relies on the layout's generated binding extending
     * this class.
     */
    public static DocApprovalListBinding inflate(LayoutInflater layoutInflater) {
        return (DocApprovalListBinding) ViewDataBinding.inflateInternal(layoutInflater, com.solrotro.bonusapp.R.layout.activity_shopping_loan_doc_approval_list, null, false, DataBindingUtil.getDefaultComponent());
    }
}
