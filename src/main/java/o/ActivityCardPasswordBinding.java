/*
 * A data binding base for the card-password layout: it holds six views by role and the
 * VMCardPassword. The concrete binding implements setViewModel and observes three local fields.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.activity.login.notification.VMCardPassword;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.GeneralEditText;

public abstract class ActivityCardPasswordBinding extends ViewDataBinding {

    public final GBButton submitButton;
    public final GeneralEditText passwordField;
    public final GBTextView errorTextView;
    public final ImageView qrImage;
    public final GBTextView hintText;
    public final GBTextView nameTextView;
    /**
     * Can be set only through setCardPassword in the concrete binding.
     */
    protected VMCardPassword viewModel;

    /**
     * Views map by position and some parameter names differ from their fields: inputField becomes
     * passwordField, messageText becomes errorTextView, and titleText becomes nameTextView.
     */
    protected ActivityCardPasswordBinding(Object o2, View view, GBButton submitButton, GeneralEditText inputField, GBTextView messageText, ImageView qrImage, GBTextView hintText, GBTextView titleText) {
        // 3 is the number of observable local fields this binding tracks, unlike the bindings here
        // that pass 0.
        super(o2, view, 3);
        this.submitButton = submitButton;
        this.passwordField = inputField;
        this.errorTextView = messageText;
        this.qrImage = qrImage;
        this.hintText = hintText;
        this.nameTextView = titleText;
    }

    public abstract void setViewModel(VMCardPassword vMCardPassword);

}
