/*
 * Immutable pair of order id and order number; the constructor throws if either argument is null.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class OrderKey {

    final String orderId;

    final String orderNumber;

    public OrderKey(String orderId, String orderNumber) {
        Intrinsics.checkNotNullParameter(orderId, "");
        Intrinsics.checkNotNullParameter(orderNumber, "");
        this.orderId = orderId;
        this.orderNumber = orderNumber;
    }
}
