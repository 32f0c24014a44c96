package o;

/** The "payload" object of PushPayload; nothing reads a member of it. */
public class PayloadData {
}
