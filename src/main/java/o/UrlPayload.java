package o;

/** The "payload" object of OpenUrlMessage; nothing reads a member of it. */
public class UrlPayload {
}
