/*
 * Singleton InstanceFactory whose create ignores the container and returns the result of
 * ExecutorsRegistrar.ResultReceiver().
 */
package o;

import com.google.firebase.concurrent.ExecutorsRegistrar;

public final class ResponseDataString implements InstanceFactory {
    public static final ResponseDataString INSTANCE = new ResponseDataString();

    private ResponseDataString() {}

    @Override
    public final Object create(ComponentLookup container) {
        return ExecutorsRegistrar.ResultReceiver();
    }
}
