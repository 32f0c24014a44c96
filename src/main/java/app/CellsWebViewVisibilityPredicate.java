package app;

import com.rensatec.cellscore.web.component.CellsWebView;

public final class CellsWebViewVisibilityPredicate implements ValueCondition {
    public final CellsWebView webView;

    public CellsWebViewVisibilityPredicate(CellsWebView cellsWebView) {
        this.webView = cellsWebView;
    }

    // true while the inner view is VISIBLE
    @Override
    public final boolean matches(Object obj) {
        // The argument is ignored; 0 is the value Android uses for VISIBLE.
        return this.webView.write.getVisibility() == 0;
    }
}
