package o;

import internal.ChannelPayload;

/**
 * Stand-in for the Cells web runtime's "nav" message to the page (the runtime is not served
 * here): the route the page is to show, its payload and options.
 */
public class NavigationMessage implements ChannelPayload {
    public final String route;
    public final Object payload;
    public final NavigationOptions options;

    public NavigationMessage(String route, Object payload, NavigationOptions options) {
        this.route = route;
        this.payload = payload;
        this.options = options;
    }
}
