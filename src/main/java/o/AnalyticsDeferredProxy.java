/*
 * Wraps a DeferredProvider of getSessionId, starting with a getUnitNum and a getBarcodeId in two
 * volatile fields and an empty list.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class AnalyticsDeferredProxy {
    private final DeferredProvider<getSessionId> write;
    volatile getDeliveryType IconCompatParcelizer;
    final List<setAddressSequenceNumber> read;
    volatile ParameterListItem RemoteActionCompatParcelizer;

    public AnalyticsDeferredProxy(DeferredProvider<getSessionId> masked) {
        this(masked, new getUnitNum(), new getBarcodeId());
    }

    private AnalyticsDeferredProxy(DeferredProvider<getSessionId> masked, getDeliveryType deliveryType, ParameterListItem parameterListItem) {
        this.write = masked;
        this.IconCompatParcelizer = deliveryType;
        this.read = new ArrayList<>();
        this.RemoteActionCompatParcelizer = parameterListItem;
        // Registration with the provider comes last, after every field is set, so the
        // getSymmetricKey built from this instance never sees a half-built object.
        this.write.RemoteActionCompatParcelizer(new getSymmetricKey(this));
    }
}
