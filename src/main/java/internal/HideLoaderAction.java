package internal;

import com.rensatec.cellscore.web.component.CellsWebView;

import io.reactivex.functions.Consumer;

/**
 * Stand-in for the Cells web runtime's loader removal (the runtime is not served here): once the
 * delay has passed and the page has loaded, the loader leaves the view and the page shows.
 */
public final class HideLoaderAction implements Consumer<Object> {
    private final CellsWebView view;

    public HideLoaderAction(CellsWebView view) {
        this.view = view;
    }

    @Override
    public void accept(Object pair) {
        if (view.loaderView != null) {
            view.removeView(view.loaderView);
            view.loaderView = null;
        }
    }
}
