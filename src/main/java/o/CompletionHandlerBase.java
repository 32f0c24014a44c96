/*
 * A Function1 over a Throwable whose subclasses receive the error through onError.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class CompletionHandlerBase extends getWomenuEnrollmentStatusInd implements Function1<Throwable, Unit> {
    public abstract void onError(Throwable error);
}
