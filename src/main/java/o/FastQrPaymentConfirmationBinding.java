/*
 * Declares the data-binding class for the fast QR payment confirmation layout, exposing its left
 * and right containers and its confirm and cancel buttons as fields. The infoText and model
 * variables live in protected fields and are set through abstract setters that a generated
 * subclass implements. inflate builds the binding from activity_fast_qr_payment_confirmation with
 * no parent view, not attached, using the default binding component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.models.FastQRPaymentConfirmationModel;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import androidx.databinding.DataBindingUtil;

public abstract class FastQrPaymentConfirmationBinding extends ViewDataBinding {
    public final GBButton cancelButton;
    public final GBButton confirmButton;
    public final LinearLayout leftContainer;
    protected String infoText;
    protected FastQRPaymentConfirmationModel model;
    public final LinearLayout rightContainer;

    public abstract void setInfoText(String str);

    public abstract void setModel(FastQRPaymentConfirmationModel fastQRPaymentConfirmationModel);

    protected FastQrPaymentConfirmationBinding(Object obj, View view, LinearLayout linearLayout, LinearLayout linearLayout2, GBButton gBButton, GBButton gBButton2) {
        // The 0 means the binding tracks no observable local fields.
        super(obj, view, 0);
        this.leftContainer = linearLayout;
        this.rightContainer = linearLayout2;
        this.confirmButton = gBButton;
        this.cancelButton = gBButton2;
    }

    public static FastQrPaymentConfirmationBinding inflate(LayoutInflater layoutInflater) {
        return (FastQrPaymentConfirmationBinding) inflateInternal(layoutInflater, R.layout.activity_fast_qr_payment_confirmation, null, false, DataBindingUtil.getDefaultComponent());
    }
}
