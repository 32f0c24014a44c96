package o;

import java.util.List;

/**
 * Written for the cells component placement (AdRevenueUnit's in and out channels; no file held it): its list of
 * Connection.
 */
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
