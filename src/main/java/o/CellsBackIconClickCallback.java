/*
 * Receives the result of a script run in the cells web view and, unless that result is "true",
 * dispatches a click on the page header's back icon, handing the next result to
 * CellsCloseButtonClickCallback; if that cannot be done the activity is finished.
 */
package o;

import android.webkit.ValueCallback;

import com.solrotro.bonusapp.utils.ark.GarantiCellsWebViewActivity;

import internal.CellsWebController;

public final class CellsBackIconClickCallback implements ValueCallback {
    public final GarantiCellsWebViewActivity webView;

    @Override
    public final void onReceiveValue(Object obj) {
        GarantiCellsWebViewActivity garantiCellsWebViewActivity = this.webView;
        // parseBoolean is true only for "true" in any letter case, so null or any other string
        // goes on to the back-icon click.
        if (!Boolean.parseBoolean((String) obj)) {
            try {
                ((CellsWebController) ParamStore.get("component-id-cells-web-controller")).webView.evaluateJavascript("javascript:this.cells.PageManager.TemplateManager.templates[this.cells.PageManager.TemplateManager.selected].shadowRoot.querySelector('mobile-header-back-icon').dispatchEvent(new Event('click'));", new CellsCloseButtonClickCallback(garantiCellsWebViewActivity));
            } catch (Exception e) {
                // Any failure, such as no controller under the key or one of the wrong type,
                // closes the activity instead.
                garantiCellsWebViewActivity.finish();
            }
        }
    }

    public CellsBackIconClickCallback(GarantiCellsWebViewActivity garantiCellsWebViewActivity) {
        this.webView = garantiCellsWebViewActivity;
    }
}
