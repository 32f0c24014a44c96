/*
 * Static helper returning a new insertion-ordered set that copies the given set minus the element
 * equal to obj; the input set itself is left unchanged.
 */
package app;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public class SetExtensions extends TokenPayListWithHeaderOutput {
    // removes only the first element equal to obj
    public final static <T> Set<T> minus(Set<? extends T> set, T obj) {
        Intrinsics.checkNotNullParameter(set, "");
        // Capacity is derived from the original size, so copying avoids rehashing.
        Collection result = new LinkedHashSet(TokenPayListOutput.mapCapacity(set.size()));
        boolean removed = false;
        for (T next : set) {
            boolean keep = true;
            // areEqual accepts null on either side, so a null obj drops a null element; for
            // example {a, b, c} minus b gives {a, c}, and an absent obj gives an equal copy.
            if (!removed && Intrinsics.areEqual(next, obj)) {
                removed = true;
                keep = false;
            }
            if (keep) {
                result.add(next);
            }
        }
        return (Set) result;
    }
}
