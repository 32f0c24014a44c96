/*
 * Receives a value as a ValueCallback and finishes the held GarantiCellsWebViewActivity unless the
 * value is the string true.
 */
package o;

import android.app.Activity;
import android.webkit.ValueCallback;

import com.solrotro.bonusapp.utils.ark.GarantiCellsWebViewActivity;

public final class WebViewFinishCallback implements ValueCallback {
    public final GarantiCellsWebViewActivity activity;

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        Activity activity = this.activity;
        // parseBoolean ignores case and treats null as false. So "TRUE" keeps the activity open,
        // while null, "false" or a quoted "\"true\"" close it, and a non-String value throws
        // ClassCastException.
        if (!Boolean.parseBoolean((String) obj)) {
            activity.finish();
        }
    }

    public WebViewFinishCallback(GarantiCellsWebViewActivity garantiCellsWebViewActivity) {
        this.activity = garantiCellsWebViewActivity;
    }
}
