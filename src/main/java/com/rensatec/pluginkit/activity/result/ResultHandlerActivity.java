/*
 * Launches another activity for a result on behalf of a caller and forwards that result to
 * SessionCallbackDispatcher. onCreate builds the outgoing intent from the extras "target" or
 * "action"/"uri", plus optional "type" and "extras", and starts it. onActivityResult reports
 * either a cancel or the returned intent, then finishes this activity whatever the outcome.
 */
package com.rensatec.pluginkit.activity.result;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import o.SessionCallbackDispatcher;

public final class ResultHandlerActivity extends Activity {
    public static final Companion Companion = new Companion((byte) 0);
    /**
     * Tags the launch so that onActivityResult dispatches only the result of its own request.
     */
    private static final int REQUEST_CODE = 4826;

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        // Either an explicit target class or an action/uri pair describes the activity to launch
        Class target = (Class) intent.getSerializableExtra("target");
        Intent intent2;
        if (target != null) {
            intent2 = new Intent((Context) this, target);
        } else {
            String stringExtra = getIntent().getStringExtra("action");
            Uri uri = (Uri) getIntent().getParcelableExtra("uri");
            intent2 = new Intent(stringExtra, uri);
        }
        String stringExtra2 = getIntent().getStringExtra("type");
        if (stringExtra2 != null) {
            intent2.setType(stringExtra2);
        }
        Bundle bundleExtra = getIntent().getBundleExtra("extras");
        if (bundleExtra != null) {
            intent2.putExtras(bundleExtra);
        }
        // A recreated instance (non-null saved state) skips the launch, so the target is not
        // started a second time.
        if (bundle == null) {
            startActivityForResult(intent2, REQUEST_CODE);
        }
    }

    @Override
    protected final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == REQUEST_CODE) {
            // Result code 0 is Activity's cancelled code; any other code is forwarded with the
            // returned intent, or with an empty one when none came back.
            if (i2 == 0) {
                SessionCallbackDispatcher dispatcher = SessionCallbackDispatcher.INSTANCE;
                SessionCallbackDispatcher.dispatchCancel();
            } else {
                SessionCallbackDispatcher dispatcher2 = SessionCallbackDispatcher.INSTANCE;
                SessionCallbackDispatcher.dispatch(intent == null ? new Intent() : intent);
            }
        }
        // Runs for every result, matching or not, so this activity finishes as soon as any result
        // arrives.
        finish();
    }
}
