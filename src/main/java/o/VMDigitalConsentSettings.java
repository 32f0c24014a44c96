/*
 * Generic interface with no members; S constrains nothing in it.
 */
package o;

public interface VMDigitalConsentSettings<S> {
}
