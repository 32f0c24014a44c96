package o;

import core.ChannelInfo;

/**
 * One channel of a cells component placement (AdRevenuePlacement's in and out lists): its id and its
 * channel info, which core.ChannelMapper turns into a Channel.
 */
public class Connection {
    public String id;
    public ChannelInfo channelInfo;
}
