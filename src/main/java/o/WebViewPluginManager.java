/*
 * Connects native plugins to a WebView and carries their replies back into the page. The
 * constructor builds a PluginResponder for replies, exposes a bridge object to the page's
 * JavaScript as PluginBridge, subscribes a client to that bridge's message stream on a scheduler,
 * and sets up an offline mode on a second JavaScript bridge. read registers one plugin: it gives
 * the plugin a context holding the web view, a main-thread handler, the shared thread pool, the
 * application, the event sender and a reply wrapper, then stores the plugin by key.
 */
package o;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.google.gson.Gson;

import io.reactivex.internal.functions.ObjectHelper;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Registers native plugins for a {@link WebView} and sends their responses back to the page.
 */
public final class WebViewPluginManager {

    private final Application application;

    private final ExecutorService executor;

    private final Handler mainHandler;

    public final WebView webView;

    /**
     * Keyed by the string each plugin's RemoteActionCompatParcelizer() returns; registering a
     * second plugin with the same key replaces the first.
     */
    final Map<String, writeSessionPartnerParametersI> plugins;

    public PluginResponder pluginClient;

    public WebViewPluginManager(final Application app, final WebView webView, final WebViewBuilder builder, increaseRetries config, CallbackRegistry controller) {
        this.webView = webView;
        application = app;
        plugins = new HashMap<>();
        final String assetUrl = AssetUrlKt.read(config, builder.addContentView);
        pluginClient = new PluginResponder(webView, assetUrl);
        executor = Executors.newCachedThreadPool();
        mainHandler = new Handler(Looper.getMainLooper());

        eventSender = new gdprForgetMe();

        final launchSessionResponseTasks javascriptBridge = new launchSessionResponseTasks<>(new setAppSecret(), false);
        // Makes the bridge object callable from the page's JavaScript under the name PluginBridge.
        webView.addJavascriptInterface(javascriptBridge, "PluginBridge");

        // Delivers messages from the bridge to the client on the given scheduler.
        final isEventBufferingEnabled client = new isEventBufferingEnabled(this);
        final RxSubject source = javascriptBridge.RemoteActionCompatParcelizer;
        final setDeliveryStepInd scheduler = getStepExplanation.IconCompatParcelizer();
        final int bufferSize = getActionInd.ResultReceiver();
        // These checks throw before the stream is built: a null scheduler gives a
        // NullPointerException and a bufferSize of zero or less an IllegalArgumentException.
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        final getStepCode stream = new getCurrentSubStatus<>(source, scheduler, bufferSize);
        // When the hook is set, the stream is passed through it and its result is subscribed
        // instead; otherwise the stream is used as built.
        final getDeliveryReason hook = getRejectDetailTextVal.addContentView;
        (hook != null ? (getStepCode) getRejectDetailTextVal.write(hook, stream) : stream)
                .RemoteActionCompatParcelizer(client, getVariableName.addMenuProvider, getVariableName.read, getVariableName.read());

        final isOffline offlineCheck = new isOffline(app, webView);
        // configHolder is set by its field initializer, which runs before this constructor body,
        // so it is already non-null here.
        final WebViewJsBridge jsBridge = new WebViewJsBridge(webView, configHolder);
        offlineMode = new setOfflineMode(jsBridge, offlineCheck);
        offlineMode.read.write(assetUrl);
        offlineMode.RemoteActionCompatParcelizer = controller;
    }

    public final gdprForgetMe eventSender;

    public isPlayStoreKidsAppEnabled pluginHandler;

    final isCoppaCompliantEnabled configHolder = new isCoppaCompliantEnabled();

    public final setOfflineMode offlineMode;

    public final void read(final writeSessionPartnerParametersI plugin) {
        LogDispatcher.INSTANCE.logCall(LogCategory.PluginManager, "register", new LogParam[]{new LogRawParam("plugin", plugin.RemoteActionCompatParcelizer())});
        final getAdjustConfig.write builder = new getAdjustConfig.write();

        builder.read = webView;
        builder.IconCompatParcelizer.read = mainHandler;
        builder.IconCompatParcelizer.IconCompatParcelizer = executor;
        builder.IconCompatParcelizer.RemoteActionCompatParcelizer = application;
        builder.IconCompatParcelizer.write = eventSender;
        // Each plugin gets its own wrapper built from the shared responder, its key and the fixed
        // string cellsNativePlugin.
        builder.IconCompatParcelizer.ResultReceiver = new isEnabled(pluginClient, plugin.RemoteActionCompatParcelizer(), "cellsNativePlugin");
        builder.IconCompatParcelizer.createFullyDrawnExecutor = verifyPurchaseI.RemoteActionCompatParcelizer(builder.read);

        // write runs before the insert, so a plugin whose write throws is never stored in plugins.
        plugin.write(builder.IconCompatParcelizer);
        plugins.put(plugin.RemoteActionCompatParcelizer(), plugin);
    }

    public static final class PluginResponder implements foregroundTimerFired {

        private final String assetUrl;
        final WebView webView;
        private final Handler handler;
        private final Gson gson;

        private PluginResponder(final WebView webView, final String assetUrl) {
            this.webView = webView;
            this.handler = new Handler(Looper.getMainLooper());
            this.gson = new Gson();
            this.assetUrl = AssetUrlKt.write(assetUrl);
        }

        @Override
        public final void write(final String id, final getActivityState result) {
            LogDispatcher.INSTANCE.logCall(LogCategory.PluginManager, "send", new LogParam[]{new LogRawParam("id", id), new LogRawParam("result", result)});
            // The id goes inside single quotes and the result's toString is inserted as is; for id
            // 7 and a result printing {"ok":true} the message is
            // javascript:window.CellsNativePlugins.pluginManager.pluginResponse('7', {"ok":true}).
            final String message = String.format("javascript:window.CellsNativePlugins.pluginManager.pluginResponse('%s', %s)",
                    id, result.toString());
            LogDispatcher.INSTANCE.logCall(LogCategory.PluginManager, "sendMessageToWeb", new LogParam[]{new LogRawParam("message", message)});
            // The message is posted to a main-looper handler, so it is handled on the UI thread
            // whatever thread called write.
            handler.post(new isFinalAttributionEnabled(this, message));
        }
    }
}
