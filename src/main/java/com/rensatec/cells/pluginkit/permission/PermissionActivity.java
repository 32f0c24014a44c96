/*
 * Requests the permissions listed in the intent's "permissions" extra and sorts the results into
 * granted and denied lists. It resolves each list through PermissionRequester.resolve, with true
 * for granted and false for denied, and wraps both in a PermissionReport. The report is sent
 * through PermissionReportDispatcher.dispatch before the activity finishes.
 */
package com.rensatec.cells.pluginkit.permission;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import o.PermissionReportDispatcher;
import core.ResultHandler.PermissionReport;
import androidx.core.app.ActivityCompat;
import o.PermissionRequester;

public final class PermissionActivity extends Activity {
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions = getIntent().getStringArrayExtra("permissions");
        // A missing extra skips the request entirely.
        if (permissions != null) {
            ActivityCompat.requestPermissions(this, permissions, 4726);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        if (grantResults.length == 0) {
            // Empty results mark every requested permission as denied.
            CollectionsKt.addAll(denied, permissions);
        } else if (requestCode == 4726) {
            int length = permissions.length;
            for (int i = 0; i < length; i++) {
                // 0 is PackageManager.PERMISSION_GRANTED, and any other value, such as -1, lands
                // in denied.
                if (grantResults[i] == 0) {
                    granted.add(permissions[i]);
                } else {
                    denied.add(permissions[i]);
                }
            }
        }
        // The boolean passed to resolve tells it which list it is handling: true for granted,
        // false for denied.
        PermissionReportDispatcher.dispatch(new PermissionReport(PermissionRequester.resolve(granted, this, true), PermissionRequester.resolve(denied, this, false)));
        finish();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The byte argument is ignored and only forwards to the private constructor.
         */
        public Companion(byte b) {
            this();
        }
    }

    public static final PermissionActivity.Companion companion = new PermissionActivity.Companion((byte) 0);
}
