/*
 * Exposes one string value through getValue, with its source left to implementations.
 */
package o;

public interface ConsentService {
    String getValue();
}
