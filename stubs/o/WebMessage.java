package o;

/**
 * Stand-in for the Cells web runtime's JSON model of the page's messages (the runtime is not
 * served here): a message that the page posts: its action (push, pop or channels), the event it
 * raises and the channel values it sends.
 */
public class WebMessage {
    public String action;
    public WebEvent event;
    public WebChannel[] channels;
}
