/*
 * Groups view references for confirmation screens. Each inner class adds the views of one layout
 * variant on top of the shared titleText field.
 */
package o;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

public class ConfirmViewHolder {

    /**
     * These are inner rather than static nested classes, so creating one needs an enclosing
     * ConfirmViewHolder, and each also inherits its own titleText.
     */
    public final class ArrowHolder extends ConfirmViewHolder {
        public ImageView arrowView;
        public LinearLayout containerLayout;
    }

    /**
     * Largest variant: icon and logo, close button, root, content and button layouts, three text
     * blocks and two action buttons.
     */
    public final class FullHolder extends ConfirmViewHolder {
        public ImageView iconView;
        public ImageView logoView;
        public GBTextView titleView;
        public ImageButton closeButton;
        public ConstraintLayout rootLayout;
        public LinearLayout contentLayout;
        public LinearLayout buttonLayout;
        public AppCompatTextView headerText;
        public AppCompatTextView descriptionText;
        public AppCompatTextView footerText;

        public GBButton primaryButton;
        public GBButton secondaryButton;
    }

    public final class IconHolder extends ConfirmViewHolder {
        public ImageView iconView;
        public LinearLayout containerLayout;
    }

    /**
     * Inherited by all three subclasses.
     */
    public AppCompatTextView titleText;
}
