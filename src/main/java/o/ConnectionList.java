package o;

import java.util.List;

public class ConnectionList {
    List<Connection> items;
}
