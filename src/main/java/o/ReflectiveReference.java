/*
 * Base for callable references that look up their reflective counterpart lazily. Subclasses supply
 * computeReflected, compute caches its result in the reflected field, and call forwards to that
 * result through getReflected. The receiver defaults to NO_RECEIVER. Owner, name and signature
 * describe the referenced member, and isTopLevel makes getOwner return a Kotlin package wrapper
 * instead of a class wrapper.
 */
package o;

import java.io.ObjectStreamException;
import java.io.Serializable;
import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;
import kotlin.reflect.KDeclarationContainer;

public abstract class ReflectiveReference implements KCallable, Serializable {
    public static final Object NO_RECEIVER = NoReceiver.INSTANCE;

    // Marker for references without a bound receiver; stays a singleton across deserialization.
    static final class NoReceiver implements Serializable {
        private static final NoReceiver INSTANCE = new NoReceiver();

        private NoReceiver() {
        }

        private Object readResolve() throws ObjectStreamException {
            return INSTANCE;
        }
    }

    private final String name;
    private final Class<?> owner;
    protected final Object receiver;
    /**
     * Transient, so a deserialized reference computes it again on first use. No lock guards it, so
     * concurrent first calls may each compute it.
     */
    private transient KCallable reflected;
    private final String signature;
    private final boolean isTopLevel;

    @Override
    public Object call(Object... objArr) {
        return getReflected().call(objArr);
    }

    protected abstract KCallable computeReflected();

    public Object getBoundReceiver() {
        return this.receiver;
    }

    public String getName() {
        return this.name;
    }

    public ReflectiveReference() {
        this(NO_RECEIVER);
    }

    private ReflectiveReference(Object obj) {
        this(obj, (Class<?>) null, (String) null, (String) null, false);
    }

    protected ReflectiveReference(Object obj, Class<?> cls, String str, String str2, boolean z) {
        this.receiver = obj;
        this.owner = cls;
        this.name = str;
        this.signature = str2;
        this.isTopLevel = z;
    }

    public KCallable compute() {
        KCallable cached = this.reflected;
        if (cached != null) {
            return cached;
        }
        KCallable computeReflected = computeReflected();
        this.reflected = computeReflected;
        return computeReflected;
    }

    protected KCallable getReflected() {
        KCallable callable = compute();
        // A computed result equal to this means no real reflective implementation is available. In
        // that case call fails with KotlinReflectionNotSupportedError instead of calling back into
        // this same object.
        if (callable != this) {
            return callable;
        }
        throw new KotlinReflectionNotSupportedError();
    }

    public KDeclarationContainer getOwner() {
        Class<?> cls = this.owner;
        // A reference built without an owner class reports no owner.
        if (cls == null) {
            return null;
        }
        if (this.isTopLevel) {
            return Reflection.getOrCreateKotlinPackage(cls);
        }
        return Reflection.getOrCreateKotlinClass(cls);
    }

    public String getSignature() {
        return this.signature;
    }
}
