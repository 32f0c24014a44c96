/*
 * Two-receiver Kotlin property reference whose get hands both receivers to the reflected getter's
 * call and returns its result.
 */
package o;

import kotlin.jvm.internal.PropertyReference2;

/**
 * 反射get
 *
 */
public final class ReflectedGetter extends PropertyReference2 {
    public ReflectedGetter(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object receiver1, Object receiver2) {
        return getGetter().call(receiver1, receiver2);
    }
}
