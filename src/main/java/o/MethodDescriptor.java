package o;

/**
 * The base of o.CredentialFromStringMethod: a method known by the name it reports.
 */
public abstract class MethodDescriptor {
    public abstract String getName();
}
