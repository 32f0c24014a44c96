/*
 * Maps navigation action names to factories that build a fresh Navigator on each lookup. getRoute
 * falls back to a PushNavigator for unknown or null keys, because HashMap returns null for them.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class DeeplinkRouter {
    private Map<String, RouteFactory> routes;
    ChannelManager channelManager;

    public DeeplinkRouter(ChannelManager channelManager) {
        this.channelManager = channelManager;

        this.routes = new HashMap<>();
        this.routes.put("clearAndPush", () -> new ClearAndPushNavigator());
        this.routes.put("pop", () -> new PopNavigator());
        this.routes.put("popAndPush", () -> new PopAndPushNavigator());
        // These two factories hold this router and read channelManager only when create runs.
        this.routes.put("channels", new ChannelsRouteFactory(this));
        this.routes.put("push", () -> new PushNavigator());
        this.routes.put("reset-channels", new ResetChannelsRouteFactory(this));
    }

    public final Navigator getRoute(final String key) {
        final RouteFactory factory = this.routes.get(key);
        return factory == null ? new PushNavigator() : factory.create();
    }

    public interface RouteFactory {
        Navigator create();
    }
}
