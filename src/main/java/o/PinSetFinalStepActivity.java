package o;

import com.google.android.datatransport.Priority;

/**
 * The one concrete form of the transport event o.DataTransportEvent: it keeps the order, value
 * and priority it is made with. No file held it (the served runtime's own event class is
 * package-private); written with what DataTransportEvent's factories and getters use.
 */
final class PinSetFinalStepActivity<T> extends DataTransportEvent<T> {
    private final Integer order;
    private final T value;
    private final Priority priority;

    PinSetFinalStepActivity(Integer order, T value, Priority priority) {
        this.order = order;
        this.value = value;
        this.priority = priority;
    }

    @Override
    public Integer getOrder() {
        return order;
    }

    @Override
    public Priority getPriority() {
        return priority;
    }

    @Override
    public T getValue() {
        return value;
    }
}
