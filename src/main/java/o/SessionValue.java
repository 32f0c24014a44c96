package o;

/** One value held by OpenRemoteSessionInput; no caller reads a member of it. */
public class SessionValue {
}
