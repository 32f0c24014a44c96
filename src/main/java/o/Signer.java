/*
 * A single-method interface with a no-argument, no-result perform callback.
 */
package o;

public interface Signer {
    void perform();
}
