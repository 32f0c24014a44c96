/*
 * Declares the check-up disclaimer screen's binding: a header image, a disclaimer text and a
 * continue button fixed at construction. It also has three variables, the header bitmap, the
 * disclaimer's styled text and the button label, whose setters a subclass implements.
 */
package common;

import android.graphics.Bitmap;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the activity_check_up_disclaimer layout: the views and variables its screen uses.
 */
public abstract class CheckUpDisclaimerBinding extends ViewDataBinding {
    public final ImageView headerImage;
    public final TextView disclaimerText;
    public final Button continueButton;
    protected Bitmap mHeaderStyle;
    protected Spanned mDisclaimerText;
    protected String mButtonText;

    protected CheckUpDisclaimerBinding(Object bindingComponent, View root, ImageView headerImage, TextView disclaimerText, Button continueButton) {
        // Zero observable fields, so the variables change only through their setters.
        super(bindingComponent, root, 0);
        this.headerImage = headerImage;
        this.disclaimerText = disclaimerText;
        this.continueButton = continueButton;
    }

    public abstract void setHeaderStyle(Bitmap headerStyle);

    public abstract void setDisclaimerText(Spanned disclaimerText);

    public abstract void setButtonText(String buttonText);
}
