/*
 * A singleton factory whose create ignores the container it is given and returns whatever
 * ExecutorsRegistrar.write() gives.
 */
package o;

import com.google.firebase.concurrent.ExecutorsRegistrar;

public final class ExecutorComponentFactory implements setApplicationId {
    public static final ExecutorComponentFactory INSTANCE = new ExecutorComponentFactory();

    private ExecutorComponentFactory() {
    }

    @Override
    public final Object create(getRequestId container) {
        return ExecutorsRegistrar.write();
    }
}
