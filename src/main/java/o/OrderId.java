package o;

import java.util.Map;

/**
 * The bean OrderIdTypeAdapter reads and writes (no file held it): an order id and its string parameters.
 */
public class OrderId {
    public String orderId;
    public Map<String, String> parameters;
}
