package core;

/**
 * A component channel's binding name and its two values, which ChannelMapper takes as the channel's
 * native and web links. No file held it.
 */
public class ChannelInfo {
    public String name;
    public Entry primary;
    public Entry secondary;

    public static class Entry {
        public String value;
    }
}
