/*
 * Builds a ResetChannelsNavigator from the router's channelManager, read fresh on every create
 * call.
 */
package o;

public final class ResetChannelsRouteFactory implements DeeplinkRouter.RouteFactory {
    public final DeeplinkRouter router;

    @Override
    public final Navigator create() {
        return new ResetChannelsNavigator(router.channelManager);
    }

    public ResetChannelsRouteFactory(DeeplinkRouter deeplinkRouter) {
        this.router = deeplinkRouter;
    }
}
