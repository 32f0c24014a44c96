package o;

/** The digitized card id OpenRemoteSessionInput holds; no caller reads a member of it. */
public class CardIdentifier {
}
