/*
 * Holds a non-null value with a name, policy and handler, and lets callers chain ensure checks on
 * it: each passing predicate returns the same object, and the first failing one switches to a
 * FailedCheck that carries the failure message.
 */
package o;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceLoaderWrapper<T> extends ThreadChecker<T> {
    private final T value;
    private final String name;
    private final ThreadChecker.Policy policy;
    private final InstrumentationActivityInvoker$EmptyActivity$Handler handler;

    public ServiceLoaderWrapper(T value, String name, ThreadChecker.Policy policy, InstrumentationActivityInvoker$EmptyActivity$Handler handler) {
        super();
        // Each Intrinsics check throws if its argument is null, so every field is non-null.
        Intrinsics.checkNotNullParameter(value, "");
        Intrinsics.checkNotNullParameter(name, "");
        Intrinsics.checkNotNullParameter(policy, "");
        Intrinsics.checkNotNullParameter(handler, "");
        this.value = value;
        this.name = name;
        this.policy = policy;
        this.handler = handler;
    }

    @Override
    public final ThreadChecker<T> ensure(String message, Function1<? super T, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(message, "");
        Intrinsics.checkNotNullParameter(predicate, "");
        if (predicate.invoke(this.value).booleanValue()) {
            return this;
        } else {
            // The failed check receives the handler before the policy, the reverse of this
            // constructor's order.
            return new InstrumentationActivityInvoker$BootstrapActivity$FailedCheck<>(this.value, this.name, message, this.handler, this.policy);
        }
    }

    @Override
    public final T getValue() {
        return value;
    }


}
