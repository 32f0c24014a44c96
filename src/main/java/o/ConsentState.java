/*
 * Marker interface, generic over S, that declares no members.
 */
package o;

public interface ConsentState<S> {
}
