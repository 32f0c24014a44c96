/*
 * A coroutine context element that carries a name string, prints itself as CoroutineName(name),
 * and is equal to and hashed by that name.
 */
package o;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.jvm.internal.Intrinsics;

public final class CoroutineName extends AbstractCoroutineContextElement {
    /**
     * A shared Key instance that identifies this element type inside a CoroutineContext.
     */
    public static final Key Key = new Key((byte) 0);
    String name;

    @Override
    public final String toString() {
        return "CoroutineName(" + this.name + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoroutineName)) {
            return false;
        }
        CoroutineName other = (CoroutineName) obj;
        // Intrinsics.areEqual accepts null names on either side without throwing.
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    protected CoroutineName() {
        super(null);
    }

    public static final class Key implements CoroutineContext.Key<CoroutineName> {
        private Key() {
        }

        /**
         * The byte argument only selects this public overload, which delegates to the private
         * constructor.
         */
        public Key(byte b) {
            this();
        }
    }
}
