package o;

/**
 * Stand-in for the Cells web runtime's JSON model of the page's messages (the runtime is not
 * served here): a channel value in a page message: the channel's name and value.
 */
public class WebChannel {
    public String name;
    public Object value;
}
