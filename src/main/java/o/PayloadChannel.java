package o;

/** One entry of PushPayload's "payloadChannel" array; nothing reads a member of it. */
public class PayloadChannel {
}
