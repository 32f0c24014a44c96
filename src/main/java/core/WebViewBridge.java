/*
 * Links a WebView page with native code in both directions. The constructor enables JavaScript,
 * DOM storage, file and content access and the app cache. On API 17 and later it also registers a
 * JsBridge as "NativeBridge". invoke serializes a method name and response to JSON with Gson and
 * hands it to the page's window.postMessage by loading a javascript: URL. execute subscribes a
 * consumer to the bridge's event subject and delivers its events through the main-thread
 * scheduler.
 */
package core;

import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.gson.Gson;
import io.reactivex.internal.functions.ObjectHelper;

public final class WebViewBridge<T> {

    public WebView webView;
    public String jsCallTemplate;
    private JsBridge<T> bridge;
    private Gson gson;

    public WebViewBridge(WebView webView, BridgeCallback<T> callback) {
        this.webView = webView;
        this.bridge = new JsBridge<>(callback, true);
        this.gson = new Gson();

        WebSettings webSettings = this.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAppCacheEnabled(true);
        // Below API 17 the page gets no NativeBridge object and these two file-URL settings keep
        // their defaults.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            this.webView.addJavascriptInterface(bridge, "NativeBridge");
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            webSettings.setAllowFileAccessFromFileURLs(false);
        }
        // The single %s receives the JSON built in invoke; the second postMessage argument is the
        // fixed target origin.
        jsCallTemplate = "javascript:window.postMessage('%s','file:///android_asset/www/cellsNativePlugin')";
    }

    public final void invoke(String method, BridgeResponse response) {
        BridgeMessage req = new BridgeMessage(method, response);
        String parameters = this.gson.toJson(req);
        // The JSON text is placed between the template's single quotes as it is.
        String javascriptStr = String.format(jsCallTemplate, parameters);
        this.webView.loadUrl(javascriptStr);
    }

    public final SubscriptionHandle execute(EventConsumer<T> consumer) {
        EventSubject<T> events = this.bridge.events;
        TaskScheduler scheduler = SchedulerProvider.mainThread();
        int bufferSize = StreamConfig.bufferSize();
        // Both checks throw before any stream is built if the scheduler is null or the buffer size
        // is not positive.
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // deliver bridge events on the main thread
        EventStream subscribe = new ObserveOnStream<>(events, scheduler, bufferSize);

        // A registered assembly hook may replace the stream that gets subscribed.
        AssemblyHook hook = StreamPlugins.onAssembly;
        if (hook != null) {
            subscribe = (EventStream) StreamPlugins.apply(hook, subscribe);
        }

        // Uses the default missing-error handler and an empty completion action, and requests an
        // unbounded number of events.
        return subscribe.subscribe(consumer, StreamCallbacks.onErrorMissing, StreamCallbacks.emptyAction, StreamCallbacks.requestMax());
    }
}
