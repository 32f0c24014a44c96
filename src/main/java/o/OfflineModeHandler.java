/*
 * Routes JSON messages coming from a web view bridge to named native plugins. The constructor
 * installs a callback on the bridge that calls execute with this handler. execute decodes the
 * request, takes the plugin from the cache or creates it through the registry's factory, and
 * reports an error when no plugin can be made. A new plugin is given the offline state and a
 * response object before it is cached. The plugin, the request values and the argument text are
 * then passed on to run.
 */
package o;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

public final class OfflineModeHandler {
    public CallbackRegistry callbacks;
    private final isOffline offline;
    public final verifyPurchase purchase;
    /**
     * Plugins keyed by plugin name; an entry is added only after a plugin is created and wired,
     * and is reused for every later request with that name.
     */
    private final Map<String, setPushToken> tokens;
    private String buffer;

    private OfflineModeHandler(final WebViewJsBridge bridge, final isOffline offline, final verifyPurchase purchase) {
        Intrinsics.checkNotNullParameter(bridge, "");
        Intrinsics.checkNotNullParameter(offline, "");
        Intrinsics.checkNotNullParameter(purchase, "");
        this.offline = offline;
        this.purchase = purchase;
        this.buffer = "";
        final getTerminalType[] array = new getTerminalType[0];
        Intrinsics.checkNotNullParameter(array, "");
        this.callbacks = new CallbackRegistry();
        this.tokens = new LinkedHashMap<String, setPushToken>();
        // Function reference to execute(String) bound to this handler
        final class ExecuteCallback extends getLoadDate implements Function1 {
            @Override
            public final Object invoke(Object value) {
                String message = (String) value;
                Intrinsics.checkNotNullParameter(message, "");
                OfflineModeHandler.execute((OfflineModeHandler) read, message);
                return Unit.INSTANCE;
            }

            ExecuteCallback(OfflineModeHandler handler) {
                super(1, handler, OfflineModeHandler.class, "execute", "execute(Ljava/lang/String;)V", 0);
            }
        }
        final Function1<String, Unit> callback = new ExecuteCallback(this);
        Intrinsics.checkNotNullParameter(callback, "");
        // Invoking the bridge's ResultReceiver function now calls execute on this handler with the
        // string it receives.
        bridge.ResultReceiver = callback;
    }

    public OfflineModeHandler(final WebViewJsBridge bridge, final isOffline offline) {
        // The purchase object that receives responses is built from the same bridge the callback
        // is installed on.
        this(bridge, offline, new setFinalAttributionEnabled(bridge));
    }

    // Routes a JSON message to its plugin, creating and caching the plugin on first use.
    public static final void execute(final OfflineModeHandler offlineModeHandler, final String s) {
        final Json.Default json = Json.Default;
        final PluginActionRequest.Companion companion = PluginActionRequest.write;
        // decodeFromString throws on malformed JSON, so a bad message never reaches the plugin
        // lookup.
        final PluginActionRequest message = (PluginActionRequest) json.decodeFromString((DeserializationStrategy) (KSerializer) (Object) PluginActionRequest.IconCompatParcelizer.read, s);
        final setPushToken cached = offlineModeHandler.tokens.get(message.RemoteActionCompatParcelizer);
        String element = null;
        setPushToken token = cached;
        if (cached == null) {
            final CallbackRegistry callbacks = offlineModeHandler.callbacks;
            final String pluginName = message.RemoteActionCompatParcelizer;
            Intrinsics.checkNotNullParameter(pluginName, "");
            // A missing factory and a factory that returns null both lead to the error branch.
            final Function0<setPushToken> factory = callbacks.write.get(pluginName);
            final setPushToken created = (setPushToken)((factory != null) ? factory.invoke() : null);
            if (created == null) {
                // The error goes to the request's ResultReceiver id; nothing is cached, so the
                // next request with this name tries to create the plugin again, and token stays
                // null, which skips the dispatch below.
                offlineModeHandler.purchase.write(message.ResultReceiver, new isFirstLaunch(hasPreinstallBeenRead.ERROR, (KSerializer) (Object) hasFirstSdkStartOcurred.IconCompatParcelizer.ResultReceiver, hasFirstSdkStartOcurred.ErrorNotAvailable));
            }
            else {
                final String responseDigest = created.ResultReceiver;
                final verifyPurchase purchase = offlineModeHandler.purchase;
                final itHasToUpdatePackages packages = new itHasToUpdatePackages("cellsNativePlugin", responseDigest, purchase);
                final isOffline offline = offlineModeHandler.offline;
                Intrinsics.checkNotNullParameter(offline, "");
                Intrinsics.checkNotNullParameter(packages, "");
                created.IconCompatParcelizer = offline;
                // The plugin is wired before it is cached, so a cached plugin always has its
                // offline state and response object set.
                created.read = packages;
                offlineModeHandler.tokens.put(message.RemoteActionCompatParcelizer, created);
            }
            token = created;
        }
        if (token != null) {
            final String responseDigest2 = message.ResultReceiver;
            final String uidDigest = message.read;
            final JsonElement arguments = message.IconCompatParcelizer;
            // Without arguments the element text stays null and is passed on as null.
            if (arguments != null) {
                element = arguments.toString();
            }
            final verifyPurchase purchase2 = offlineModeHandler.purchase;
            Intrinsics.checkNotNullParameter(responseDigest2, "");
            Intrinsics.checkNotNullParameter(uidDigest, "");
            Intrinsics.checkNotNullParameter(purchase2, "");
            // The plugin, the request's ResultReceiver and read values, the argument text and
            // purchase go into a task object that getMaxLimit.read receives together with a
            // context and the DEFAULT mode.
            getMaxLimit.read(token, (CoroutineContextCompat)setInstallments.IconCompatParcelizer, getRequestedDocumentCode2.DEFAULT, (TwoArgFunction) new setPushToken$IconCompatParcelizer(token, uidDigest, element, purchase2, responseDigest2, null));
        }
    }

}
