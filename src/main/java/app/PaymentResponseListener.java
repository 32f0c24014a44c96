package app;

/**
 * The success or error listener that an SmsOtpBase hands on; it calls no member of it.
 */
public interface PaymentResponseListener {
}
