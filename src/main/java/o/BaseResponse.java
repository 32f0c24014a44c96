package o;

/**
 * Written for the response beans that extend it (no file held it): o.ChannelsResponse; it adds nothing.
 */
public class BaseResponse {
}
