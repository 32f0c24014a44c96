/*
 * Accessibility delegate that, after the default node setup, marks the node as labeled by the edit
 * text of the helper's text input layout, when that layout has one.
 */
package o;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

public final class TextInputIndicatorHelper$LabelDelegate extends View.AccessibilityDelegate {
    final TextInputIndicatorHelper helper;

    public TextInputIndicatorHelper$LabelDelegate(TextInputIndicatorHelper helper) {
        super();
        this.helper = helper;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        EditText editText = this.helper.textInputLayout.editText;
        if (editText != null) {
            accessibilityNodeInfo.setLabeledBy(editText);
        }
    }
}
