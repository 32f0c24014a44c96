package o;

/**
 * Written for the response beans that extend it (no file held it): o.ChannelsResponse, o.KnownDevices; it adds nothing.
 */
public class BaseResponse {
}
