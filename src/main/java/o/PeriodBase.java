/*
 * Holds a type together with an int array of values that is computed once at construction, either
 * from two partials or from a single value source. read(n) and IconCompatParcelizer() serve these
 * results. The two-partial constructor throws IllegalArgumentException for null, mismatched or
 * non-contiguous partials.
 */
package o;

import java.io.Serializable;

public abstract class PeriodBase extends getDailyLeftDomesticLimit implements Serializable {
    // Instance that reports zero for every value.
    private static final setSortDate IconCompatParcelizer = new getDailyLeftDomesticLimit() {
        @Override
        public final getSortDate IconCompatParcelizer() {
            return getSortDate.write();
        }

        @Override
        public final int read(final int n) {
            return 0;
        }
    };
    /**
     * Holds the type as returned by setMainSuppVirtualCode.RemoteActionCompatParcelizer(type),
     * while ResultReceiver holds the values in the index order that read(n) uses.
     */
    public final getSortDate write;
    private final int[] ResultReceiver;
    
    public PeriodBase(setIssueDate start, setIssueDate end, getSortDate type) {
        super();
        if (start == null || end == null) {
            throw new IllegalArgumentException("ReadablePartial objects must not be null");
        }
        // Partials of the same concrete class are compared through their long values directly.
        if ((start instanceof setDailyLeftDomesticLimit) && end instanceof setDailyLeftDomesticLimit && start.getClass() == end.getClass()) {
            getSortDate chrono = setMainSuppVirtualCode.RemoteActionCompatParcelizer(type);
            // Each partial is reduced to a single long, and the pair goes straight to
            // valueType.read, skipping the field-by-field checks of the other branch.
            final long startValue = ((setDailyLeftDomesticLimit)start).read();
            final long endValue = ((setDailyLeftDomesticLimit)end).read();
            final setOrderingClusterNumber valueType = setMainSuppVirtualCode.ResultReceiver(start.write());
            this.write = chrono;
            this.ResultReceiver = valueType.read(this, startValue, endValue);
        }
        else {
            // The field count is checked first, then each index. For example, partials with fields
            // (a, b) and (a, c) fail at index 1.
            if (start.IconCompatParcelizer() != end.IconCompatParcelizer()) {
                throw new IllegalArgumentException("ReadablePartial objects must have the same set of fields");
            }
            for (int length = start.IconCompatParcelizer(), i = 0; i < length; ++i) {
                if (start.write(i) != end.write(i)) {
                    throw new IllegalArgumentException("ReadablePartial objects must have the same set of fields");
                }
            }
            if (!setMainSuppVirtualCode.ResultReceiver(start)) {
                throw new IllegalArgumentException("ReadablePartial objects must be contiguous");
            }
            this.write = setMainSuppVirtualCode.RemoteActionCompatParcelizer(type);
            final setOrderingClusterNumber valueType = setMainSuppVirtualCode.ResultReceiver(start.write()).onBackPressed();
            // Each partial becomes a long through valueType.ResultReceiver, with 0L as the second
            // argument, and the two longs then yield the values as in the same-class branch.
            this.ResultReceiver = valueType.read(this, valueType.ResultReceiver(start, 0L), valueType.ResultReceiver(end, 0L));
        }
    }
    
    public PeriodBase(final getSortDate type, final setOrderingClusterNumber valueSource) {
        super();
        final getSortDate resolvedType = setMainSuppVirtualCode.RemoteActionCompatParcelizer(type);
        final setOrderingClusterNumber resolvedSource = setMainSuppVirtualCode.ResultReceiver(valueSource);
        this.write = resolvedType;
        this.ResultReceiver = resolvedSource.read(this);
    }
    
    @Override
    public final getSortDate IconCompatParcelizer() {
        return this.write;
    }
    
    @Override
    public final int read(final int n) {
        // n must lie within the array built at construction, or an ArrayIndexOutOfBoundsException
        // is thrown.
        return this.ResultReceiver[n];
    }
}
