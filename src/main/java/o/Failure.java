package o;

/**
 * Holds the Throwable of a failed result, checked for null on construction.
 */
final class Failure<T> extends getSystemWindowInsets<T> {
    final Throwable exception;

    public Failure(Throwable exception) {
        super((byte) 0);
        getLoadTime.checkNotNullParameter(exception, "");
        this.exception = exception;
    }
}
