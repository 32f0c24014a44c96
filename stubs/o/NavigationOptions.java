package o;

/**
 * Stand-in for the Cells web runtime's navigation options (the runtime is not served here): how
 * the page is to show a route; sent to the page with the route as they are.
 */
public class NavigationOptions {
    public boolean replace;
}
