package o;

/** The "payload" object of ResponseEnvelope; nothing reads a member of it. */
public class ResponsePayload {
}
