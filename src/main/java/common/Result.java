/*
 * Wraps an outcome as a single stored object: an ordinary value for success, the shared Failure
 * sentinel, or a Closed carrying a Throwable. The static helpers take that stored object itself,
 * not a Result, and classify it by type. Closed counts as a failure because it extends Failure.
 */
package common;

import kotlin.jvm.internal.Intrinsics;

public final class Result<T> {
    public static final Marker Companion = new Marker((byte) 0);
    private static final Failure FAILURE = new Failure();
    private final Object value;

    public static final Failure failure() {
        return FAILURE;
    }

    private Result(Object obj) {
        this.value = obj;
    }

    /**
     * Any object that is not a Failure counts as a success, null included, and so does a Result
     * instance passed in directly.
     */
    public static final boolean isSuccess(Object obj) {
        return !(obj instanceof Failure);
    }

    public static final Object valueOrNull(Object obj) {
        if (obj instanceof Failure) {
            return null;
        }
        return obj;
    }

    /**
     * Only a Closed yields its exception; the plain Failure sentinel and any success value give
     * null.
     */
    public static final Throwable exceptionOrNull(Object obj) {
        Closed closed;
        if (obj instanceof Closed) {
            closed = (Closed) obj;
        } else {
            closed = null;
        }
        if (closed != null) {
            return closed.exception;
        }
        return null;
    }

    public static final class Closed extends Failure {
        public final Throwable exception;

        @Override
        public final boolean equals(Object obj) {
            // Intrinsics.areEqual tolerates null, so two Closed objects holding null exceptions
            // are equal.
            if (!(obj instanceof Closed)
                    || !Intrinsics.areEqual(this.exception, ((Closed) obj).exception)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Throwable exception = this.exception;
            if (exception != null) {
                return exception.hashCode();
            }
            return 0;
        }

        @Override
        public final String toString() {
            return "Closed(" + this.exception + ')';
        }

        public Closed(Throwable exception) {
            this.exception = exception;
        }
    }

    public static class Failure {
        @Override
        public String toString() {
            return "Failed";
        }
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        if (obj instanceof Closed) {
            return ((Closed) obj).toString();
        }
        // A plain Failure value is not special-cased and prints as Value(Failed).
        return "Value(" + obj + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        Object value = this.value;
        if (!(obj instanceof Result)) {
            return false;
        }
        // Compares the wrapped objects null-safely, so two Results wrapping null are equal.
        if (!Intrinsics.areEqual(value, ((Result) obj).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    public static <T> Object unchecked(Object obj) {
        return obj;
    }

    /**
     * Wraps any object unchanged, a Failure or Closed included, and the static helpers then
     * classify such a wrapped object as a failure.
     */
    public static final Result success(Object obj) {
        return new Result(obj);
    }

    public static final class Marker {
        private Marker() {}

        public Marker(byte b) {
            this();
        }
    }
}
