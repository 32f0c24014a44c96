/*
 * Set helpers that return a one-element set from Collections.singleton, or a BuildableSet from
 * createSetBuilder that build later finishes.
 */
package o;

import java.util.Collections;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public class SetUtils {
    public static final <T> Set<T> setOf(T t) {
        Set<T> singleton = Collections.singleton(t);
        Intrinsics.checkNotNullExpressionValue(singleton, "");
        return singleton;
    }

    public static final <E> Set<E> createSetBuilder() {
        return new BuildableSet();
    }

    public static final <E> Set<E> createSetBuilder(int i) {
        return new BuildableSet(i);
    }

    public static final <E> Set<E> build(Set<E> set) {
        Intrinsics.checkNotNullParameter(set, "");
        // build accepts only sets created by createSetBuilder; any other Set fails the cast with
        // ClassCastException, and a null set fails the check above.
        return ((BuildableSet) set).build();
    }
}
