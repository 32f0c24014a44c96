package internal;

/**
 * Stand-in for the Cells web runtime's channel value sent to the page (the runtime is not served
 * here): a channel name and its value.
 */
public class ChannelEntry {
    public final String name;
    public final Object value;

    public ChannelEntry(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
