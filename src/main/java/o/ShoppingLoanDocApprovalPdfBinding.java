/*
 * Data binding for the shopping loan document approval PDF layout. It holds that layout's document
 * checkbox, confirm button, root RelativeLayout and web view, which a subclass passes to the
 * constructor.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBCheckbox;
import com.solrotro.bonusapp.ui.widgetgb.GeneralWebView;
import androidx.databinding.DataBindingUtil;

public abstract class ShoppingLoanDocApprovalPdfBinding extends ViewDataBinding {
    public final GBButton confirmButton;
    public final GBCheckbox docCheckBox;
    public final RelativeLayout layout;
    public final GeneralWebView webView;

    public static ShoppingLoanDocApprovalPdfBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and attachToParent false, so the caller adds the root view
        // itself; the default binding component is used.
        return (ShoppingLoanDocApprovalPdfBinding) ViewDataBinding.inflateInternal(layoutInflater, com.solrotro.bonusapp.R.layout.activity_shopping_loan_doc_approval_pdf, null, false, DataBindingUtil.getDefaultComponent());
    }

    protected ShoppingLoanDocApprovalPdfBinding(Object obj, View view, GBCheckbox checkbox, GBButton button, RelativeLayout relativeLayout, GeneralWebView generalWebView) {
        // The 0 is the count of observed local fields.
        super(obj, view, 0);
        this.docCheckBox = checkbox;
        this.confirmButton = button;
        this.layout = relativeLayout;
        this.webView = generalWebView;
    }
}
