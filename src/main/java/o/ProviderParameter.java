package o;

/**
 * The argument type that ReferenceNumberSource fixes for its TypedProvider; no caller uses a member
 * of it.
 */
public interface ProviderParameter {
}
