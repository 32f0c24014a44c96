/*
 * A Kotlin Function1 from Throwable to Unit that adds onError; invoke is still left to subclasses.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ThrowableCallback implements Function1<Throwable, Unit> {
    public abstract void onError(Throwable error);
}
