package o;

import core.ChannelInfo;

/**
 * One channel of a cells component placement (AdRevenuePlacement's in and out lists): its name (id)
 * and its channel info. ChannelConnectionDeserializer builds it from a JSON member, core.ChannelMapper
 * turns it into a Channel.
 */
public class Connection {
    public String id;
    public ChannelInfo channelInfo;

    public Connection() {
    }

    public Connection(String id, ChannelInfo channelInfo) {
        this.id = id;
        this.channelInfo = channelInfo;
    }
}
