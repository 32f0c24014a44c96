/*
 * Exception whose message is checked as non-null after the superclass stores it.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class Checks$1 extends Exception {
    public Checks$1(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "");
    }
}
