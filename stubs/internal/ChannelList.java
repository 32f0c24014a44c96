package internal;

import java.util.List;

/**
 * Stand-in for the Cells web runtime's "channels" message to the page (the runtime is not served
 * here): the channel values the page is to take.
 */
public class ChannelList implements ChannelPayload {
    public final List<ChannelEntry> channels;

    public ChannelList(List<ChannelEntry> channels) {
        this.channels = channels;
    }
}
