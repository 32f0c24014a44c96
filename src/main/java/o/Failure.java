/*
 * Holds the Throwable of a failed result as a getSystemWindowInsets subtype; a null exception is
 * rejected by Kotlin's parameter check.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final class Failure<T> extends getSystemWindowInsets<T> {
    final Throwable exception;

    public Failure(Throwable exception) {
        super((byte) 0);
        Intrinsics.checkNotNullParameter(exception, "");
        this.exception = exception;
    }
}
