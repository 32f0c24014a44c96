/*
 * Reports each error-map entry through options.callback.onError, passing the Integer value, the
 * INVALID_PAYLOD code and the String key, in the map's iteration order. Values that are not
 * Integer or keys that are not String throw ClassCastException.
 */
package o;

import java.util.Map;
import java.util.Set;

public final class ErrorMapReporter implements getKmhBalanceResponseListener.write {
    public final fetchSelectedCardTransactionOptions options;
    public final Map errors;

    public ErrorMapReporter(fetchSelectedCardTransactionOptions options, Map map) {
        this.options = options;
        this.errors = map;
    }

    @Override // o.getKmhBalanceResponseListener.write
    public final Object read() {
        fetchSelectedCardTransactionOptions options = this.options;
        Map map = this.errors;
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            options.callback.onError(((Integer) entry.getValue()).intValue(), setFalconErrorOutput.write.INVALID_PAYLOD, (String) entry.getKey());
        }
        return null;
    }
}
