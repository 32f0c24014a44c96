/*
 * IllegalStateException subtype that carries only a message string.
 */
package o;

public final class DeliveryStateException extends IllegalStateException {

    public DeliveryStateException(String str) {
        super(str);
    }
}
