package o;

public final class TimeoutErrorMapper implements Transforms.Transform {
    public static final TimeoutErrorMapper INSTANCE = new TimeoutErrorMapper();

    /**
     * Never returns: it always throws, with the input Throwable as the cause.
     */
    @Override
    public final Object apply(Object input) {
        Throwable error = (Throwable) input;
        throw new EnrolledCardException("Timed out while trying to open db.", error);
    }

    private TimeoutErrorMapper() {
    }
}
