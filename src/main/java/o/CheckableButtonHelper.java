/*
 * Configures and tints the checkable icon buttons that sit inside a TextInputLayout.
 * setupClickable sets the button's focus, click, press, long-click and accessibility flags from
 * whether it has a click listener and whether a long-click listener is given. The two tint methods
 * wrap and mutate the button's drawable before tinting it. When the tint list is stateful, they
 * reduce it to one color using the merged drawable states of the layout and the button, so the
 * icon follows the layout's state as well as its own.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;

public final class CheckableButtonHelper {
    /**
     * The button is focusable when it has a click listener or a long-click listener is given, but
     * clickable and pressable only with a click listener; for example, a long-click listener alone
     * gives focusable and long-clickable, not clickable.
     */
    public static void setupClickable(CheckableImageButton checkableImageButton, View.OnLongClickListener onLongClickListener) {
        boolean hasOnClickListeners = ViewCompat.hasOnClickListeners(checkableImageButton);
        boolean isLongClickable = onLongClickListener != null;
        boolean isFocusable = hasOnClickListeners || isLongClickable;
        checkableImageButton.setFocusable(isFocusable);
        checkableImageButton.setClickable(hasOnClickListeners);
        checkableImageButton.setPressable(hasOnClickListeners);
        checkableImageButton.setLongClickable(isLongClickable);
        // 1 and 2 are the standard important-for-accessibility yes and no values, so a button with
        // neither listener is hidden from accessibility services.
        ViewCompat.setImportantForAccessibility(checkableImageButton, isFocusable ? 1 : 2);
    }

    public static void applyIconTint(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList, PorterDuff.Mode mode) {
        Drawable tintDrawable = checkableImageButton.getDrawable();
        if (tintDrawable != null) {
            // Mutating the wrapped drawable keeps the tint from spreading to other drawables that
            // share its constant state.
            tintDrawable = DrawableCompat.wrap(tintDrawable).mutate();
            // A null or stateless list is applied as it is; a null list clears the tint.
            if (colorStateList == null || !colorStateList.isStateful()) {
                DrawableCompat.setTintList(tintDrawable, colorStateList);
            } else {
                // A stateful list is collapsed to one color for the current merged states, falling
                // back to its default color, so this must run again whenever those states change.
                DrawableCompat.setTintList(tintDrawable, ColorStateList.valueOf(colorStateList.getColorForState(mergeDrawableStates(textInputLayout, checkableImageButton), colorStateList.getDefaultColor())));
            }
            if (mode != null) {
                DrawableCompat.setTintMode(tintDrawable, mode);
            }
        }
        // After wrapping, the drawable usually differs from the original and is set back on the
        // button; with no drawable, both sides are null and nothing is set.
        if (checkableImageButton.getDrawable() != tintDrawable) {
            checkableImageButton.setImageDrawable(tintDrawable);
        }
    }

    public static void applyIconTintStateful(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList) {
        Drawable buttonDrawable = checkableImageButton.getDrawable();
        // Does nothing without a drawable and a stateful tint list, and unlike applyIconTint it
        // never sets a tint mode.
        if (checkableImageButton.getDrawable() == null || colorStateList == null || !colorStateList.isStateful()) {
            return;
        }
        int color = colorStateList.getColorForState(mergeDrawableStates(textInputLayout, checkableImageButton), colorStateList.getDefaultColor());
        Drawable wrappedDrawable = DrawableCompat.wrap(buttonDrawable).mutate();
        DrawableCompat.setTintList(wrappedDrawable, ColorStateList.valueOf(color));
        checkableImageButton.setImageDrawable(wrappedDrawable);
    }

    /**
     * Layout states come first, then button states; for example, 3 layout states and 2 button
     * states give a 5-element array.
     */
    private static int[] mergeDrawableStates(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton) {
        int[] viewState = textInputLayout.getDrawableState();
        int[] buttonState = checkableImageButton.getDrawableState();
        int viewStateLength = viewState.length;
        int[] result = Arrays.copyOf(viewState, viewState.length + buttonState.length);
        System.arraycopy(buttonState, 0, result, viewStateLength, buttonState.length);
        return result;
    }
}
