package common;

/**
 * A channel's name with its connection, one entry of ChannelConnections. No file held it.
 */
public class ChannelNameConnection {
    public final String channelName;
    public final ChannelConnection connection;

    public ChannelNameConnection(String channelName, ChannelConnection connection) {
        this.channelName = channelName;
        this.connection = connection;
    }
}
