package internal;

import android.app.Application;

/**
 * Stand-in for the Cells web runtime's web view pool (the runtime is not served here): it holds
 * the one web view the app shares, made with the application context, and settles the page-load
 * state when the page reports the route it shows (id) as loaded or unloaded.
 */
public class ClientSdk {
    public final ControllerWebView webView;
    public boolean enabled;
    public final Callback callback;
    public String id;

    public ClientSdk(Application application) {
        this.webView = new ControllerWebView(application);
        this.callback = loaded -> webView.loadState.onNext(loaded);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public interface Callback {
        void setResult(Boolean loaded);
    }
}
