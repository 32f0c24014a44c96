/*
 * Base binding for one digital consent row: a name text view and a toggle button, with the row's
 * VMDigitalConsentItem as its view model. Subclasses implement setViewModel.
 */
package o;

import android.view.View;
import android.widget.ToggleButton;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.activity.settings.digitalconsents.VMDigitalConsentItem;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

public abstract class DigitalConsentSettingItemBinding extends ViewDataBinding {
    public final GBTextView consentName;
    protected VMDigitalConsentItem mViewModel;
    public final ToggleButton consentToggle;

    public abstract void setViewModel(VMDigitalConsentItem item);

    protected DigitalConsentSettingItemBinding(Object bindingComponent, View root, GBTextView textView, ToggleButton toggleButton) {
        // The third argument is the count of observable local fields the data binding base class
        // tracks for this layout.
        super(bindingComponent, root, 3);
        this.consentName = textView;
        this.consentToggle = toggleButton;
    }
}
