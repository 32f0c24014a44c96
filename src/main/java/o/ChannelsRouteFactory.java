/*
 * Builds a ChannelsNavigator from the router's channelManager, which is read at each create call
 * rather than at construction.
 */
package o;

public final class ChannelsRouteFactory implements DeeplinkRouter.RouteFactory {
    public final DeeplinkRouter deeplinkRouter;

    @Override
    public final Navigator create() {
        return new ChannelsNavigator(deeplinkRouter.channelManager);
    }

    public ChannelsRouteFactory(DeeplinkRouter deeplinkRouter) {
        this.deeplinkRouter = deeplinkRouter;
    }
}
