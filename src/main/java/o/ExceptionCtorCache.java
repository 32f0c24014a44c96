/*
 * For a given Throwable subclass, write returns a function from one throwable to another.
 */
package o;

import kotlin.jvm.functions.Function1;

public abstract class ExceptionCtorCache {
    public abstract Function1<Throwable, Throwable> write(Class<? extends Throwable> javaClass);
}
