/*
 * Holds one object passed at construction under a marker interface.
 */
package o;

public final class BulkCardPaymentResultActivity$4 implements ResultCallbackMarker {
    final Object data;

    public BulkCardPaymentResultActivity$4(Object data) {
        this.data = data;
    }
}
