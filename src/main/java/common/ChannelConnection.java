package common;

/**
 * One channel's connection, as the cells component's ChannelConnectionDeserializer has Gson read it
 * from the value under the channel's name. No file held it; no caller reads a member.
 */
public class ChannelConnection {
}
