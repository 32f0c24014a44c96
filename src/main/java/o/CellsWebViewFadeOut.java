/*
 * An RxJava consumer that, on each emitted value, fades out the loader view of the CellsWebView it
 * was built with. The emitted value must be a Boolean or null, because accept casts it, but what
 * it holds has no effect on the animation.
 */
package o;

import android.view.View;

import com.rensatec.cellscore.web.component.CellsWebView;
import com.rensatec.cellscore.web.component.CellsWebViewAnimatorListener;

import io.reactivex.functions.Consumer;

public final class CellsWebViewFadeOut implements Consumer {
    public final CellsWebView webView;

    public CellsWebViewFadeOut(CellsWebView cellsWebView) {
        this.webView = cellsWebView;
    }

    @Override
    public final void accept(Object obj) {
        CellsWebView cellsWebView = this.webView;
        Boolean bool = (Boolean) obj;
        View view = cellsWebView.loaderView;
        // Animates the loader's alpha from its current value down to 0, so repeated emissions
        // simply restart a fade that ends at the same state; the listener receives both the web
        // view and the loader view.
        view.animate().alpha(0.0f).setListener(new CellsWebViewAnimatorListener(cellsWebView, view)).start();
    }
}
