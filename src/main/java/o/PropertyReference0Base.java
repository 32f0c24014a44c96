/*
 * Base for zero-argument readable property references. computeReference resolves the reflected
 * property through Kotlin's Reflection.property0, invoke delegates to get, and getGetter asks the
 * object returned by read() for its getter.
 */
package o;

import kotlin.jvm.internal.Reflection;

public abstract class PropertyReference0Base extends BasePropertyRef implements ReadableProperty {
    @Override
    protected final CallableElement computeReference() {
        return Reflection.property0(this);
    }

    public PropertyReference0Base() {
    }

    public PropertyReference0Base(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        return get();
    }

    @Override
    public ReadableProperty.ResultReceiver getGetter() {
        return ((ReadableProperty) read()).getGetter();
    }
}
