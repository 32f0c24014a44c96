package o;

/**
 * The type o.BulkCardPaymentResultActivity$4 implements; it declares no methods.
 */
public interface ResultCallbackMarker {
}
