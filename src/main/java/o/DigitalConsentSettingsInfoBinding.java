/*
 * Abstract data-binding base for the digital consent settings info layout. A generated subclass
 * passes its views in through the constructor and implements the setters for the bitmap and text
 * variables. The static inflate method builds a detached instance with the default binding
 * component.
 */
package o;

import android.graphics.Bitmap;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingUtil;

public abstract class DigitalConsentSettingsInfoBinding extends ViewDataBinding {
    protected Bitmap bitmap;
    protected Spanned text;
    public final ScrollView scrollView;
    public final AppCompatImageView slipImage;
    public final GBButton button;
    public final AppCompatImageView secondImage;

    public abstract void setBitmap(Bitmap bitmap);

    public abstract void setText(Spanned spanned);

    protected DigitalConsentSettingsInfoBinding(Object bindingComponent, View view, ScrollView scrollView, AppCompatImageView firstImage, GBButton button, GBTextView textView, AppCompatImageView secondImage) {
        // Zero means this binding tracks no observable local fields.
        super(bindingComponent, view, 0);
        this.scrollView = scrollView;
        this.slipImage = firstImage;
        this.button = button;
        // messageText is declared further down, but as a final field it must still be assigned
        // here.
        this.messageText = textView;
        this.secondImage = secondImage;
    }

    public static DigitalConsentSettingsInfoBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attach set to false returns a root that is not attached to any view
        // hierarchy, so the caller has to place it, for example as the activity's content view.
        return (DigitalConsentSettingsInfoBinding) inflateInternal(layoutInflater, R.layout.activity_digital_consent_settings_info, null, false, DataBindingUtil.getDefaultComponent());
    }

    public final GBTextView messageText;
}
