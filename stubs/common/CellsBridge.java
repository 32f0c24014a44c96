package common;

import android.webkit.WebView;

/**
 * Stand-in for the Cells bridge widget's bridge (the runtime is not served here): the web view a
 * bridge screen shows and the view spec it starts each session with.
 */
public class CellsBridge<T> {
    public WebView webView;

    public ViewSpec createView(BridgeContext context) {
        return new ViewSpec(context);
    }
}
