package o;

/**
 * The base of o.ApplyCredentialAction: an action known by the name it reports.
 */
public abstract class CBAction {
    public abstract String getName();
}
