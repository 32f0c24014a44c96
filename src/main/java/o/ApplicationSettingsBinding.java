/*
 * Generated data-binding class for the application settings layout. It holds references to the
 * title, agreement, location-allowance and main-info views, and inflate creates an instance from
 * the activity_application_settings layout.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.GeneralAgreement;
import androidx.databinding.DataBindingUtil;

public abstract class ApplicationSettingsBinding extends ViewDataBinding {
    public final GeneralAgreement agreement;
    public final GBTextView locationAllowance;
    public final GBTextView mainInfo;
    public final GBTextView titleText;

    /**
     * The arguments do not follow the field order: bodyText is stored as locationAllowance and
     * footerText as mainInfo, so the views must be passed in that order.
     */
    protected ApplicationSettingsBinding(Object obj, View view, GBTextView titleText, GeneralAgreement agreement, GBTextView bodyText, GBTextView footerText) {
        super(obj, view, 0);
        this.titleText = titleText;
        this.agreement = agreement;
        this.locationAllowance = bodyText;
        this.mainInfo = footerText;
    }

    public static ApplicationSettingsBinding inflate(LayoutInflater layoutInflater) {
        // The null parent and false attach flag mean the layout's root is inflated detached, so
        // the caller must attach it, for example through setContentView.
        return (ApplicationSettingsBinding) ViewDataBinding.inflateInternal(layoutInflater, com.solrotro.bonusapp.R.layout.activity_application_settings, null, false, DataBindingUtil.getDefaultComponent());
    }
}
