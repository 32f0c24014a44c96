package o;

import java.util.List;

public class ConnectionList {
    List<Connection> items;

    public ConnectionList() {
    }

    /**
     * The channels of one side, as ChannelConnectionDeserializer reads them from a JSON object keyed
     * by channel name.
     */
    public ConnectionList(List<Connection> items) {
        this.items = items;
    }
}
