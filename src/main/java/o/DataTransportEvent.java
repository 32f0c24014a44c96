/*
 * An abstract event that carries a value with an optional order and a data transport priority; its
 * static factories build PinSetFinalStepActivity instances.
 */
package o;

import com.google.android.datatransport.Priority;

public abstract class DataTransportEvent<T> {
    public abstract Integer getOrder();

    public abstract Priority getPriority();

    public abstract T getValue();

    /**
     * Both factories leave the order null and differ only in priority.
     */
    public static <T> DataTransportEvent<T> withDefaultPriority(T t) {
        // The null first argument is passed where the order goes.
        return new PinSetFinalStepActivity<>(null, t, Priority.DEFAULT);
    }

    public static <T> DataTransportEvent<T> withVeryLowPriority(T t) {
        return new PinSetFinalStepActivity<>(null, t, Priority.VERY_LOW);
    }
}
