/*
 * Static helpers set an accessibility record's source view and maximum scroll offsets, each
 * guarded by the platform level its call needs and delegated to a nested Api15Impl or Api16Impl.
 * Below that level the call is skipped. Instances compare and hash by their record field.
 */
package core;

import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityRecord;

public class AccessibilityRecordHelper {
    private AccessibilityRecord record;

    public static void setSource(AccessibilityRecord accessibilityRecord, View view, int virtualDescendantId) {
        if (Build.VERSION.SDK_INT >= 16) {
            Api16Impl.setSource(accessibilityRecord, view, virtualDescendantId);
        }
    }

    public static void setMaxScrollX(AccessibilityRecord accessibilityRecord, int maxScrollX) {
        if (Build.VERSION.SDK_INT >= 15) {
            Api15Impl.setMaxScrollX(accessibilityRecord, maxScrollX);
        }
    }

    public static void setMaxScrollY(AccessibilityRecord accessibilityRecord, int maxScrollY) {
        if (Build.VERSION.SDK_INT >= 15) {
            Api15Impl.setMaxScrollY(accessibilityRecord, maxScrollY);
        }
    }

    @Override
    @Deprecated
    public int hashCode() {
        // A null record hashes to 0, which matches equals treating two helpers with null records
        // as equal.
        return this.record == null ? 0 : this.record.hashCode();
    }

    @Override
    @Deprecated
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AccessibilityRecordHelper)) {
            return false;
        }
        AccessibilityRecordHelper other = (AccessibilityRecordHelper) object;
        // Another helper is equal only if its record is null when this one's is, or equals this
        // record by AccessibilityRecord.equals; any object that is not a helper is unequal.
        return this.record == null ? other.record == null : this.record.equals(other.record);
    }

    static class Api15Impl {
        static void setMaxScrollX(AccessibilityRecord accessibilityRecord, int maxScrollX) {
            accessibilityRecord.setMaxScrollX(maxScrollX);
        }

        static void setMaxScrollY(AccessibilityRecord accessibilityRecord, int maxScrollY) {
            accessibilityRecord.setMaxScrollY(maxScrollY);
        }
    }

    static class Api16Impl {
        static void setSource(AccessibilityRecord accessibilityRecord, View view, int virtualDescendantId) {
            accessibilityRecord.setSource(view, virtualDescendantId);
        }
    }
}
