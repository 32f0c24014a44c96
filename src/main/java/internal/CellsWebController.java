/*
 * Carries messages between a web page and the app's channels and events, in both directions. The
 * constructor builds a WebViewConfigurator, subscribes a listener to its message source filtered
 * by an asset URL built from the configurator's url, and registers the page-loaded and
 * page-unloaded channels with the ChannelManager. Each incoming CellsMessage is first dispatched
 * on the EventBus as a WEB_MESSAGE event; its operation then picks a route event, and page load or
 * unload also sets the SDK callback's result when the route matches the SDK id. sendToWeb goes the
 * other way, wrapping one channel value in a "channels" payload sent through the broadcaster.
 */
package internal;

import core.ResultHandler.EventBus;
import o.WebViewBuilder;
import core.ResultHandler.WebViewConfigurator;
import o.AssetUrlKt;
import o.Channel2;
import o.ChannelItem;
import o.ChannelManager;
import o.LogDispatcher;
import o.LogModule;
import o.LogParam;
import o.LogRawParam;
import o.VoidChannelItem;
import com.rensatec.cellscore.web.data.CellsMessage;
import java.util.Collections;
import java.util.List;

public class CellsWebController {

    @Deprecated
    public static final MessageKey<CellsMessage> WEB_READY = new MessageKey<>("on-web-ready");
    public static final MessageKey<CellsMessage> WEB_MESSAGE = new MessageKey<>("on-web-message");

    public static final Channel2<String> WEB_READY_CHANNEL = new Channel2<>("on-web-ready-channel");
    public static final Channel2<String> PAGE_LOADED_CHANNEL = new Channel2<>("on-page-loaded-channel");
    public static final Channel2<String> PAGE_UNLOADED_CHANNEL = new Channel2<>("on-page-unloaded-channel");

    private static final MessageKey<String> PAGE_LOADED = new MessageKey<>("on-page-loaded");
    private static final MessageKey<String> PAGE_UNLOADED = new MessageKey<>("on-page_unloaded");

    public final ChannelManager channelManager;
    public final ClientSdk clientSdk;
    /** The shared web view that the pool gives and every CellsWebView shows. */
    public final ControllerWebView webView;
    /** The web view settings: index, clients, the default container screen. */
    public final WebViewBuilder config;

    public final ChannelBroadcaster<CellsMessage> broadcaster;
    public WebViewConfigurator webViewConfigurator;
    public final Subscription<CellsMessage> subscription;

    public CellsWebController(
            final ClientSdk clientSdk,
            final ChannelManager channelManager,
            final WebViewBuilder webViewBuilder,
            final RetryPolicy retryPolicy
    ) {
        this.clientSdk = clientSdk;
        this.channelManager = channelManager;
        this.webView = clientSdk.webView;
        this.config = webViewBuilder;

        this.webViewConfigurator = new WebViewConfigurator(
                clientSdk.webView,
                webViewBuilder,
                retryPolicy
        );

        // The listener reaches the SDK and fireRouteEvent through this reference to the controller
        // under construction.
        final CellsWebController self = this;

        MessageListener<CellsMessage> listener = cellsMessage -> {
            logCall("dispatchWebMessage", new LogRawParam("cellsMessage", cellsMessage));

            // Forward every incoming web message as an event
            MessageKey<CellsMessage> messageKey = WEB_MESSAGE;
            logCall("fire", new LogRawParam("action", messageKey.name));
            EventBus.Channel component = EventBus.channel("component-id-cells-web-controller");
            EventBus.Event event = new EventBus.Event<>(component.componentId, messageKey);
            event.payload = cellsMessage;
            // This dispatch runs before the switch, so every message, including ready and page
            // events, produces a WEB_MESSAGE event first.
            EventBus.dispatch(event.sourceId, event.key.name, event.payload);

            // Operations other than these three produce only the WEB_MESSAGE event above; a null
            // operation would throw, as a string switch does on null.
            switch (cellsMessage.operation()) {
                case "pageUnloaded": {
                    ClientSdk sdk = self.clientSdk;
                    // Only a route equal to the SDK's own id sets the callback result to false;
                    // any route still goes out on the unloaded channel below.
                    if (cellsMessage.route().equals(sdk.id)) {
                        sdk.callback.setResult(Boolean.FALSE);
                    }
                    self.fireRouteEvent(cellsMessage.route(), PAGE_UNLOADED_CHANNEL);
                    break;
                }

                case "bridgeReady": {
                    // Ready event carries no payload
                    MessageKey<CellsMessage> readyKey = WEB_READY;
                    logCall("fire", new LogRawParam("action", readyKey.name));
                    EventBus.Channel readyComponent = EventBus.channel("component-id-cells-web-controller");
                    EventBus.Event readyEvent = new EventBus.Event<>(readyComponent.componentId, readyKey);
                    // No payload is assigned to readyEvent, so it is dispatched with the event's
                    // default payload.
                    EventBus.dispatch(readyEvent.sourceId, readyEvent.key.name, readyEvent.payload);
                    // A ready event has no route, so it is sent with a null sender on
                    // WEB_READY_CHANNEL.
                    self.fireRouteEvent(null, WEB_READY_CHANNEL);
                    break;
                }

                case "pageLoaded": {
                    ClientSdk sdk = self.clientSdk;
                    // Mirrors the unload case: a matching route sets the result to true, and every
                    // route goes out on the loaded channel.
                    if (cellsMessage.route().equals(sdk.id)) {
                        sdk.callback.setResult(Boolean.TRUE);
                    }
                    self.fireRouteEvent(cellsMessage.route(), PAGE_LOADED_CHANNEL);
                    break;
                }
            }
        };

        Subscription<CellsMessage> subscription = new Subscription<>(this.webViewConfigurator.messageSource,
                (MessageConverter) new MessageSerializer());
        subscription.subscribe(listener);
        // The filter is set on the subscription created just above, before it is stored in the
        // field and handed to the broadcaster.
        subscription.filter = AssetUrlKt.assetUrl(null, this.webViewConfigurator.url);
        this.subscription = subscription;
        // The broadcaster wraps the same subscription, so sendToWeb uses the link whose incoming
        // messages the listener handles.
        this.broadcaster = new ChannelBroadcaster<>(this.subscription);
        // Only the loaded and unloaded channels are created here; WEB_READY_CHANNEL is not.
        channelManager.createChannel(PAGE_LOADED_CHANNEL);
        channelManager.createChannel(PAGE_UNLOADED_CHANNEL);

    }

    public final void sendToWeb(Channel2<?> channel, ChannelItem<?> message) {
        logCall("sendMessageToWeb", new LogRawParam("channel", channel), new LogRawParam("payload", message));
        // The list holds exactly one entry: the channel's name and its value as converted by
        // decodeValue.
        List entries = Collections.singletonList(new ChannelEntry(channel.name, decodeValue(channel, message)));
        ChannelBroadcaster<CellsMessage> broadcaster = this.broadcaster;
        ChannelPayload payload = (ChannelPayload) new ChannelList(entries);
        // The payload is validated under the "channels" key before the sender sends it under that
        // same key.
        ChannelBroadcaster.validate("channels", payload);
        broadcaster.sender.send("channels", payload);
    }

    private void fireRouteEvent(String senderId, Channel2<String> channel) {
        logCall("firePageLoadEvent", new LogRawParam("route", senderId));
        channelManager.sendMessage(new ChannelItem<>(channel.name, senderId), false);
    }

    public static void logCall(String action, LogParam... data) {
        LogDispatcher.INSTANCE.logCall(LogModule.WebController, action, data);
    }

    /**
     * A VoidChannelItem becomes a new empty Object; any other item's payload is passed through the
     * channel's write function when one is set, and returned as is otherwise. For example, a
     * channel with no write function and an item carrying "home" yields "home".
     */
    public static Object decodeValue(Channel2 channel, ChannelItem<?> itemObject) {
        if (itemObject instanceof VoidChannelItem) {
            return new Object();
        } else {
            Object value = itemObject.getPayload();
            Channel2.WriteFunction d = channel.getWriteFunction();
            if (d != null) {
                value = d.write(value);
            }
            return value;
        }
    }

}
