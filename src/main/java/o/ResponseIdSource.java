/*
 * Exposes one long response identifier through a single getter method.
 */
package o;

public interface ResponseIdSource {
    long getResponseId();
}
