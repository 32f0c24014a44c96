package internal;

import com.rensatec.cellscore.web.component.CellsWebView;

import io.reactivex.functions.Predicate;

/**
 * Stand-in for the Cells web runtime's loader check (the runtime is not served here): the pair
 * goes on only while the view still shows its loader.
 */
public final class LoaderFilter implements Predicate<Object> {
    private final CellsWebView view;

    public LoaderFilter(CellsWebView view) {
        this.view = view;
    }

    @Override
    public boolean test(Object pair) {
        return view.loaderView != null;
    }
}
