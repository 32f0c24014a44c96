/*
 * Next step after CellsBackIconClickCallback: unless the script result is "true", it clicks the
 * page's close button by script and passes that result to WebViewFinishCallback, finishing the
 * activity directly if the script cannot be run.
 */
package o;

import android.webkit.ValueCallback;

import com.solrotro.bonusapp.utils.ark.GarantiCellsWebViewActivity;

import internal.CellsWebController;

public final class CellsCloseButtonClickCallback implements ValueCallback {
    public final GarantiCellsWebViewActivity webView;

    @Override
    public final void onReceiveValue(Object value) {
        GarantiCellsWebViewActivity activity = this.webView;
        if (!Boolean.parseBoolean((String) value)) {
            try {
                ((CellsWebController) ParamStore.get("component-id-cells-web-controller")).webView.evaluateJavascript("javascript:this.cells.PageManager.TemplateManager.templates[this.cells.PageManager.TemplateManager.selected].shadowRoot.querySelector('#closeBtnId').dispatchEvent(new Event('click'));", new WebViewFinishCallback(activity));
            } catch (Exception e) {
                // A missing or wrongly typed controller, or any other exception, ends the activity
                // here.
                activity.finish();
            }
        }
    }

    public CellsCloseButtonClickCallback(GarantiCellsWebViewActivity activity) {
        this.webView = activity;
    }
}
