package o;

/**
 * The base of the Gson request bean o.ChannelRequest; no file holds more of it.
 */
public class BaseRequest {
}
