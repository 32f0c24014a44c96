package internal;

import android.content.Context;
import android.webkit.WebView;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Stand-in for the Cells web runtime's shared web view (the runtime is not served here): a real
 * WebView that keeps the loader layout to show while a page loads, whether the current page has
 * loaded, and the route the page was last sent to.
 */
public class ControllerWebView extends WebView {
    public int loaderLayout;
    public final BehaviorSubject<Boolean> loadState = BehaviorSubject.createDefault(Boolean.FALSE);
    public String route;

    public ControllerWebView(Context context) {
        super(context);
    }

    public void setLoadingLayoutId(int layoutId) {
        this.loaderLayout = layoutId;
    }

    public void setRoute(String route) {
        this.route = route;
    }
}
