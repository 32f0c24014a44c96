/*
 * Abstract checker around a value of type T: verify takes a message and a predicate on T and
 * returns a checker so calls can be chained, and value returns the held value.
 */
package o;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ThreadChecker<T> {
    public static final Companion Companion = new Companion((byte) 0);

    public enum Mode {
        STRICT,
        LOG,
        QUIET
    }

    public abstract ThreadChecker<T> verify(String message, Function1<? super T, Boolean> condition);

    public abstract T value();

    public static final class Companion {
        private Companion() {
        }

        /**
         * The byte argument is ignored; this constructor only delegates to the private one.
         */
        public Companion(byte defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Both arguments are null-checked first; the result is message, then " value: ", then the
     * value's text, e.g. "bad" and 5 give "bad value: 5".
     */
    protected static String withValue(Object value, String message) {
        Intrinsics.checkNotNullParameter(value, "");
        Intrinsics.checkNotNullParameter(message, "");
        return new StringBuilder().append(message).append(" value: ").append(value).toString();
    }
}
