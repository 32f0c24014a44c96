/*
 * Singleton that requests runtime permissions and reports the outcome through one stored
 * AttributionListener. requestPermissions stores the listener, then either starts
 * PermissionActivity with the missing permissions or, when all are held, reports at once.
 * buildAttribution and resolve turn permission names into PermissionEntry lists with the same
 * helper, for the permission screen's own report.
 */
package o;

import android.app.Activity;
import android.content.Intent;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.rensatec.androidtoolkit.plugin.permission.PermissionActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import core.PermissionEntry;
import core.ResultHandler.PermissionReport;

public enum PermissionRequester {
    INSTANCE;

    public AttributionListener callback;

    /**
     * Locking the class keeps concurrent requests from replacing each other's listener mid-call; a
     * new request still overwrites a listener left by an earlier one.
     */
    public static void requestPermissions(Activity activity, String[] strArr, AttributionListener permissionCallback) {
        Intent intent;
        synchronized (PermissionRequester.class) {
            INSTANCE.callback = permissionCallback;
            ArrayList arrayList = new ArrayList();
            for (String str : strArr) {
                // 0 is PERMISSION_GRANTED, so only permissions not yet held are collected.
                if (ContextCompat.checkSelfPermission(activity, str) != 0) {
                    arrayList.add(str);
                }
            }
            if (!arrayList.isEmpty()) {
                intent = new Intent(activity, PermissionActivity.class);
                intent.putExtra("permissions", (String[]) arrayList.toArray(new String[arrayList.size()]));
                // The stored listener stays set here for the permission screen's result.
                activity.startActivity(intent);
            } else {
                // All held: every requested permission goes in the first list, the second is
                // empty.
                PermissionReport result = new PermissionReport(toInternalStates(activity, strArr, true), Collections.emptyList());
                AttributionListener permissionCallback2 = INSTANCE.callback;
                if (permissionCallback2 != null) {
                    // Cleared before calling so the listener fires once and a re-entrant request
                    // can set a new one.
                    INSTANCE.callback = null;
                    permissionCallback2.onAttribution(result);
                }
            }
        }
    }

    /**
     * The first list is built with flag true, the second with false, which enables the rationale
     * check.
     */
    public static PermissionReport buildAttribution(Activity activity, List<String> list, List<String> list2) {
        return new PermissionReport(toInternalStates(activity, list.toArray(new String[list.size()]), true), toInternalStates(activity, list2.toArray(new String[list2.size()]), false));
    }

    /**
     * The list form of toInternalStates, as the plug-in kit's permission screen asks for it.
     */
    public static List<PermissionEntry> resolve(List<String> list, Activity activity, boolean z) {
        return toInternalStates(activity, list.toArray(new String[list.size()]), z);
    }

    /**
     * With z true each entry's flag is false; with z false it is true when the system would not
     * show a rationale for that permission.
     */
    private static List<PermissionEntry> toInternalStates(Activity activity, String[] strArr, boolean z) {
        ArrayList arrayList = new ArrayList(strArr.length);
        for (String str : strArr) {
            arrayList.add(new PermissionEntry(str, !z ? !ActivityCompat.shouldShowRequestPermissionRationale(activity, str) : false));
        }
        return arrayList;
    }
}
