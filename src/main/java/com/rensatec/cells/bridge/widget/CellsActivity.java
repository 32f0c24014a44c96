/*
 * Hosts a view made by a CellsBridge that a subclass assigns to the bridge field. Each resume
 * starts a new BridgeSession with the ViewSpec that the bridge builds for this activity, and each
 * pause stops the current session. Destroy removes the "NativeBridge" JavaScript interface from
 * the bridge's WebView.
 */
package com.rensatec.cells.bridge.widget;

import android.app.Activity;
import android.webkit.WebView;

import common.BridgeContext;
import common.BridgeSession;
import common.CellsBridge;
import common.ViewSpec;

public abstract class CellsActivity<T> extends Activity {

    protected CellsBridge<T> bridge;
    private BridgeSession session;

    @Override
    protected void onResume() {
        super.onResume();
        if (bridge != null) {
            // A fresh session is made on every resume, so no session is restarted after being
            // stopped.
            session = new BridgeSession();
            ViewSpec viewSpec = bridge.createView(new BridgeContext(this));
            session.start(viewSpec);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // session stays null when bridge was null at every resume.
        if (session != null) {
            session.stop();
        }
    }

    @Override
    protected void onDestroy() {
        if (bridge != null) {
            WebView webView = bridge.webView;
            if (webView != null) {
                webView.removeJavascriptInterface("NativeBridge");
            }
        }
        super.onDestroy();
    }
}
