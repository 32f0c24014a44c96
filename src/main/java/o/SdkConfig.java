/*
 * Mutable holder of SDK settings, an executor, application, listener, forget-me option, handler
 * and WebView holder, plus a Builder carrying a config and a WebView.
 */
package o;

import android.os.Handler;
import android.webkit.WebView;

import java.util.concurrent.ExecutorService;

public final class SdkConfig {
    public ExecutorService executor;
    public android.app.Application application;
    public ConfigListener listener;
    public ForgetMeOption forgetMe;
    public Handler handler;
    public ValueHolder<WebView> webViewHolder;

    public static final class Builder {
        public SdkConfig config = new SdkConfig();
        public WebView webView;
    }
}
