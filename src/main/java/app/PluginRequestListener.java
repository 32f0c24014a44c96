/*
 * Dispatches plugin requests that arrive on the JS bridge as pairs of a raw string and a
 * PluginRequest. Each request is recorded on the PluginManager channel and then routed to the
 * handler cached for its plugin name; if none is cached, the handler is created from the
 * registry's factory and added to the bridge. The action for the lower-cased action name is
 * created, attached to the handler's host and run according to its thread mode, with a
 * PluginCallback bound to the request's callback id. If no handler can be obtained, the raw string
 * goes to the bridge's fallback handler, if one is set.
 */
package app;

import com.google.gson.JsonElement;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PluginRequestListener implements EventConsumer {
    public final JsBridge bridge;

    @Override
    public final void accept(Object obj) {
        JsBridge jsBridge = bridge;
        RequestPair requestPair = (RequestPair) obj;
        String first = (String) requestPair.getFirst();
        PluginRequest pluginRequest = (PluginRequest) requestPair.getSecond();
        Argument[] arguments = new Argument[1];
        Intrinsics.checkNotNullParameter("request", "");
        arguments[0] = new NamedArgument("request", pluginRequest);
        ChannelCommand channelCommand = ChannelCommand.INSTANCE;
        ChannelCommand.record(ChannelType.PluginManager, "onPluginRequest", arguments);
        // Handlers are kept on the bridge, so a factory runs only for the first request to a given
        // plugin name.
        PluginHandler pluginHandler = jsBridge.handlers.get(pluginRequest.pluginName);
        PluginAction pluginAction = null;
        if (pluginHandler == null) {
            PluginRegistry registry = jsBridge.registry;
            String pluginName = pluginRequest.pluginName;
            Intrinsics.checkNotNullParameter(pluginName, "");
            if (registry.factories.containsKey(pluginName)) {
                PluginRegistry registry1 = jsBridge.registry;
                String pluginName1 = pluginRequest.pluginName;
                Intrinsics.checkNotNullParameter(pluginName1, "");
                Function0<PluginHandler> producer = registry1.factories.get(pluginName1);
                if (producer != null) {
                    pluginHandler = producer.invoke();
                } else {
                    pluginHandler = null;
                }
                // Adding the new handler to the bridge lets later requests find it directly in
                // handlers.
                jsBridge.addHandler(pluginHandler);
            }
        }
        if (pluginHandler != null) {
            String str2 = pluginRequest.actionName;
            JsonElement jsonElement = pluginRequest.params;
            PluginCallback pluginCallback = new PluginCallback(pluginRequest.callbackId, jsBridge.channel);
            PluginInfo pluginInfo = pluginHandler.info;
            // Action names are matched in lower case with Locale.ROOT, so "GetInfo" finds the
            // "getinfo" entry whatever the device locale is.
            String lowerCase = str2.toLowerCase(Locale.ROOT);
            if (pluginInfo.actions.containsKey(lowerCase)) {
                pluginAction = pluginInfo.actions.get(lowerCase).create();
            }
            if (pluginAction == null) {
                // An unknown action ends here: the callback is not called and the fallback is not
                // used.
                return;
            }
            // The action is attached to its host before it runs, whichever thread mode is chosen
            // below.
            pluginAction.attach(pluginHandler.host);
            // 0 runs directly, 1 posts to the handler, 2 runs on the executor
            switch (pluginAction.threadMode) {
                case 0:
                    pluginAction.invoke(jsonElement, pluginCallback);
                    break;
                case 1:
                    pluginHandler.host.mainHandler.post(new PluginHandler.Task(pluginAction, jsonElement, pluginCallback, (byte) 0));
                    break;
                case 2:
                    pluginHandler.host.executor.execute(new PluginHandler.Task(pluginAction, jsonElement, pluginCallback, (byte) 0));
                    break;
                default:
                    // Any other thread mode runs nothing.
                    break;
            }
            return;
        }
        // Reached only when no handler is cached and the registry could not supply one.
        FallbackHolder fallbackHolder = jsBridge.fallback;
        Intrinsics.checkNotNullParameter(first, "");
        FallbackHandler fallbackHandler = fallbackHolder.handler;
        if (fallbackHandler != null) {
            FallbackResult fallbackResult = (FallbackResult) fallbackHandler.invoke(first);
        }
    }

    public PluginRequestListener(JsBridge jsBridge) {
        bridge = jsBridge;
    }
}
