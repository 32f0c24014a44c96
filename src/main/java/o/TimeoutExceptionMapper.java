package o;

public final class TimeoutExceptionMapper implements Transforms.Transform {
    public static final TimeoutExceptionMapper INSTANCE = new TimeoutExceptionMapper();

    @Override
    public final Object apply(Object obj) {
        // Never returns. It always wraps the incoming Throwable in EnrolledCardException and throws
        // it.
        throw new EnrolledCardException("Timed out while trying to acquire the lock.", (Throwable) obj);
    }

    private TimeoutExceptionMapper() {
    }
}
