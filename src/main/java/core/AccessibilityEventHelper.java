/*
 * Gets and sets an accessibility event's content change types only on API 19 and above, routing
 * both calls through the nested Api19Impl. On older platform levels the setter does nothing and
 * the getter always returns 0.
 */
package core;

import android.os.Build;
import android.view.accessibility.AccessibilityEvent;

public final class AccessibilityEventHelper {
	public static void setContentChangeTypes(AccessibilityEvent accessibilityEvent, int contentChangeTypes) {
		if (Build.VERSION.SDK_INT >= 19)
			Api19Impl.setContentChangeTypes(accessibilityEvent, contentChangeTypes);
	}

	static class Api19Impl {
		static void setContentChangeTypes(AccessibilityEvent accessibilityEvent, int contentChangeTypes) {
			accessibilityEvent.setContentChangeTypes(contentChangeTypes);
		}

		static int getContentChangeTypes(AccessibilityEvent accessibilityEvent) {
			return accessibilityEvent.getContentChangeTypes();
		}
	}

	public static int getContentChangeTypes(AccessibilityEvent accessibilityEvent) {
		return Build.VERSION.SDK_INT >= 19 ? Api19Impl.getContentChangeTypes(accessibilityEvent) : 0;
	}
}
