/*
 * Base for helpers that run a text field's end icon. The constructor captures the layout, its
 * context, an icon button taken from a field of the layout, and an icon id. Subclasses must supply
 * setUpDelegate; the other hooks have simple defaults.
 */
package o;

import android.content.Context;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EndIconDelegate {
    Context context;
    CheckableImageButton endIconView;
    public TextInputLayout textInputLayout;
    final int iconId;

    EndIconDelegate(TextInputLayout textInputLayout, int iconId) {
        this.textInputLayout = textInputLayout;
        this.context = textInputLayout.getContext();
        this.endIconView = textInputLayout.addOnMultiWindowModeChangedListener;
        this.iconId = iconId;
    }

    /**
     * The default returns true for every mode; a subclass overrides it to refuse some modes.
     */
    public boolean isIconModeSupported(int mode) {
        return true;
    }

    public void onSuffixVisibilityChanged(boolean visible) {
    }

    public abstract void setUpDelegate();

    public boolean shouldTearDownEditTextFocus() {
        return false;
    }
}
