/*
 * Value factory that creates a new DefaultPaymentService on every get call. The nested Holder
 * keeps one shared factory, which the JVM creates the first time Holder is accessed.
 */
package o;

import java.util.Objects;

public final class PaymentServiceFactory implements ValueFactory<PaymentService> {
    @Override // o.ValueFactory
    public final PaymentService get() {
        DefaultPaymentService paymentService = new DefaultPaymentService();
        Objects.requireNonNull(paymentService, "Cannot return null from a non-@Nullable @Provides method");
        return paymentService;
    }

    public static final class Holder {
        public static final PaymentServiceFactory INSTANCE = new PaymentServiceFactory();
    }
}
