/*
 * Binds the digital consent settings layout, exposing its RecyclerView, text view and scroll view
 * as final fields. The static inflate method is the entry point: it inflates the layout through
 * the default binding component and casts the result to this type.
 */
package o;

import androidx.databinding.DataBindingUtil;

public abstract class DigitalConsentSettingsBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.solrotro.bonusapp.ui.widgetgb.GBTextView textView;
    public final com.solrotro.bonusapp.ui.widgetgb.GBScrollView scrollView;

    protected DigitalConsentSettingsBinding(java.lang.Object obj, android.view.View view, androidx.recyclerview.widget.RecyclerView recyclerView, com.solrotro.bonusapp.ui.widgetgb.GBTextView gBTextView, com.solrotro.bonusapp.ui.widgetgb.GBScrollView gBScrollView) {
        // The trailing 0 is the count of observable local fields, so this binding tracks no
        // observable variables.
        super(obj, view, 0);
        this.recyclerView = recyclerView;
        this.textView = gBTextView;
        this.scrollView = gBScrollView;
    }

    public static DigitalConsentSettingsBinding inflate(android.view.LayoutInflater layoutInflater) {
        // The parent is null and attachToParent is false, so the caller must place the returned
        // root view itself, for example through setContentView.
        return (DigitalConsentSettingsBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, com.solrotro.bonusapp.R.layout.activity_digital_consent_settings, null, false, DataBindingUtil.getDefaultComponent());
    }
}
