package o;

/**
 * Stand-in for the Cells web runtime's main channel (the runtime is not served here): the web
 * channel that every screen's reaction may listen on.
 */
public final class ChannelHub {
    public static final ChannelName<Object> mainChannel = new ChannelName<>("main-channel");

    private ChannelHub() {
    }
}
