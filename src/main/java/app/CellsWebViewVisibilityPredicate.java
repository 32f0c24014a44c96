/*
 * RxJava predicate bound to one CellsWebView; test ignores its argument and reads the loader
 * view's visibility at each call, so results follow the view's current state.
 */
package app;

import android.view.View;
import com.rensatec.cellscore.web.component.CellsWebView;

import io.reactivex.functions.Predicate;

public final class CellsWebViewVisibilityPredicate implements Predicate {
    public final CellsWebView webView;

    public CellsWebViewVisibilityPredicate(CellsWebView cellsWebView) {
        this.webView = cellsWebView;
    }

    // true while the inner view is VISIBLE
    @Override
    public final boolean test(Object obj) {
        return this.webView.loaderView.getVisibility() == View.VISIBLE;
    }
}
