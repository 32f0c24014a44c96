/*
 * Builds sets: the shared empty set, an insertion-ordered mutable set, and a read-only set reduced
 * according to its size.
 */
package o;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public class SetCreationFunctions extends SetFunctionsBase {
    public static final <T> Set<T> emptySet() {
        return (Set<T>) EmptySet.INSTANCE;
    }

    public static final <T> Set<T> mutableSetOf(T... elements) {
        Intrinsics.checkNotNullParameter(elements, "");
        // LinkedHashSet keeps first-seen order and drops duplicates, so (a, b, a) gives [a, b].
        return (Set) ArrayFunctions.toCollection(elements, (Collection) new LinkedHashSet(MapFunctions.mapCapacity(elements.length)));
    }

    public static final <T> Set<T> optimizeReadOnlySet(Set<? extends T> set) {
        Intrinsics.checkNotNullParameter(set, "");
        int size = set.size();
        // Zero elements give the shared empty set and one element is rebuilt through setOf. Larger
        // sets are returned as passed.
        if (size == 0) {
            return (Set<T>) SetFunctions.emptySet();
        }
        if (size != 1) {
            return (Set<T>) set;
        }
        return (Set<T>) SetFunctions.setOf(set.iterator().next());
    }
}
