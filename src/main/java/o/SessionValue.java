package o;

/** One value held by ContactlessSessionData; no caller reads a member of it. */
public class SessionValue {
}
