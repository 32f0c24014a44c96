package o;

/**
 * Stand-in for the Cells web runtime's main channel (the runtime is not served here): the web
 * channel on which the page reports the outcome of its flow to the screen that shows it.
 */
public final class ChannelHub {
    public static final ChannelName<Object> mainChannel = new ChannelName<>("main-channel");

    private ChannelHub() {
    }
}
