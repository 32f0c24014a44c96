/*
 * Asks the system for the permissions listed in the launching intent's "permissions" string-array
 * extra and sorts the reply into granted and denied lists. onCreate sends the request with code
 * 4726; onRequestPermissionsResult builds a PermissionReport through
 * PermissionRequester.buildAttribution and passes it to the callback held on
 * PermissionRequester.INSTANCE, then finishes the activity.
 */
package com.rensatec.androidtoolkit.plugin.permission;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.core.app.ActivityCompat;
import core.ResultHandler.PermissionReport;
import o.AttributionListener;
import o.PermissionRequester;

public class PermissionActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String[] permissions = intent.getStringArrayExtra("permissions");
        // The request code 4726 must match the one checked in onRequestPermissionsResult. With any
        // other code and non-empty results, both lists stay empty.
        ActivityCompat.requestPermissions(this, permissions, 4726);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        // An empty result array counts every requested permission as denied.
        if (grantResults.length == 0) {
            denied.addAll(Arrays.asList(permissions));
        } else if (requestCode == 4726) {
            // Each permissions[i] pairs with grantResults[i]. For example, {CAMERA, RECORD_AUDIO}
            // with {GRANTED, DENIED} gives granted [CAMERA] and denied [RECORD_AUDIO].
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(permissions[i]);
                } else {
                    denied.add(permissions[i]);
                }
            }
        }

        PermissionRequester permissionHelper = PermissionRequester.INSTANCE;
        PermissionReport result = PermissionRequester.buildAttribution(this, granted, denied);

        AttributionListener callback = permissionHelper.callback;
        if (callback != null) {
            // The shared field is cleared before the call, so the stored callback fires once, and
            // a callback set during onAttribution is kept.
            permissionHelper.callback = null;
            callback.onAttribution(result);
        }
        // The activity finishes whether or not a callback was waiting.
        finish();
    }
}
