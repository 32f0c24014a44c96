/*
 * Abstract binding that stores three views given by a subclass: a GBButton, an ImageView and a
 * GBTextView.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

/**
 * Binding of the activity_un_match_successful layout: the views and variables that ScreenShotCardDetailBinding binds.
 */
public abstract class ActivityUnMatchSuccessfulBinding extends ViewDataBinding {
    public final GBButton buttonContinue;
    public final ImageView imageScreenShot;
    public final GBTextView infoText;

    protected ActivityUnMatchSuccessfulBinding(Object bindingComponent, View root, GBButton buttonContinue, ImageView imageScreenShot, GBTextView infoText) {
        // The 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0);
        this.buttonContinue = buttonContinue;
        this.imageScreenShot = imageScreenShot;
        this.infoText = infoText;
    }
}
