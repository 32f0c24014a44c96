/*
 * A Kotlin zero-argument property reference whose get reads the value by calling the getter
 * returned by getGetter.
 */
package o;

import kotlin.jvm.internal.PropertyReference0;

public class CardHistoryListSize extends PropertyReference0 {
    @Override
    public Object get() {
        return getGetter().call();
    }

    public CardHistoryListSize(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
