package common;

import java.util.List;

/**
 * The channels' connections by name, in the order of the JSON object that ChannelConnectionDeserializer
 * reads. No file held it.
 */
public class ChannelConnections {
    public final List<ChannelNameConnection> connections;

    public ChannelConnections(List<ChannelNameConnection> connections) {
        this.connections = connections;
    }
}
