package o;

/** The digitized card id ContactlessSessionData holds; no caller reads a member of it. */
public class CardIdentifier {
}
