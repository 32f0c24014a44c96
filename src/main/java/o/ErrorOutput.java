package o;

import com.google.firebase.concurrent.ExecutorsRegistrar;

public final class ErrorOutput implements setApplicationId {
    /**
     * Single shared instance; the private constructor prevents others.
     */
    public static final ErrorOutput INSTANCE = new ErrorOutput();

    private ErrorOutput() {
    }

    /**
     * The container is ignored.
     */
    @Override
    public final Object create(getRequestId container) {
        return ExecutorsRegistrar.write();
    }
}
