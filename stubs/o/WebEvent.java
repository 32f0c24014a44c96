package o;

/**
 * Stand-in for the Cells web runtime's JSON model of the page's messages (the runtime is not
 * served here): the event of a page message: its name and value.
 */
public class WebEvent {
    public String name;
    public Object value;
}
