/*
 * Accessibility delegate that adds a click action (id 16, ACTION_CLICK) with a custom label to the
 * node of the view it is attached to, so that accessibility services announce that label.
 */
package internal;

import android.content.Context;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

class CampaignToggleClicked extends AccessibilityDelegateCompat
{
    private final AccessibilityNodeInfoCompat.AccessibilityActionCompat paddingSpan;
    
    public CampaignToggleClicked(final Context context, final int labelRes) {
        // The label is resolved from the resource once here, so later configuration changes do not
        // update it.
        this.paddingSpan = new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, context.getString(labelRes));
    }
    
    @Override
    public void onInitializeAccessibilityNodeInfo(final View view, final AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        info.addAction(this.paddingSpan);
    }
}
