/*
 * Copies a collection into an array by walking its iterator instead of relying on size() alone.
 * The iterator may yield more or fewer elements than size() reported, and the result still holds
 * exactly the elements produced. The one-argument form returns a shared empty array or a new
 * Object array of exact length. The two-argument form follows the Collection.toArray(T[])
 * contract: it fills the caller's array when the elements fit and puts a null after the last one,
 * and otherwise returns a new array with the caller's runtime element type.
 */
package o;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class CollectionToArray {
    /**
     * A zero-length array has no slots to change, so this one instance is returned for every empty
     * result.
     */
    private static final Object[] EMPTY_ARRAY = new Object[0];

        public static final Object[] toArray(Collection<?> collection) {
        int size;
        Object[] objArr;
        Intrinsics.checkNotNullParameter(collection, "");
        size = collection.size();
        Iterator<?> iterator;
        // A size of 0, or a nonzero size whose iterator has no first element, both end in
        // EMPTY_ARRAY.
        if (size != 0 && (iterator = collection.iterator()).hasNext()) {
            int i = 0;
            Object[] objArr2 = new Object[size];
            while (true) {
                int i2 = i + 1;
                objArr2[i] = iterator.next();
                // i2 is the count written so far. When the array is full, the loop stops if the
                // iterator is done and otherwise grows the array and keeps writing.
                if (i2 >= objArr2.length) {
                    if (!iterator.hasNext()) {
                        objArr = objArr2;
                        break;
                    }
                    // grow by half, capped just below Integer.MAX_VALUE
                    int length = ((i2 * 3) + 1) >>> 1;
                    // length <= i2 only when i2 * 3 + 1 overflowed int. For example, i2 =
                    // 1,500,000,000 gives 102,516,352 after the unsigned shift, so the length
                    // jumps to the cap 2147483645. In the normal case, i2 = 10 grows to 15.
                    if (length <= i2) {
                        if (i2 < 2147483645) {
                            length = 2147483645;
                        } else {
                            // i2 is already at or past the cap and more elements remain, so no
                            // larger array can be allocated.
                            throw new OutOfMemoryError();
                        }
                    }
                    objArr2 = Arrays.copyOf(objArr2, length);
                    Intrinsics.checkNotNullExpressionValue(objArr2, "");
                } else if (!iterator.hasNext()) {
                    // Iteration ended before the array filled, either because size() overstated
                    // the count or after a growth step, so the array is trimmed to the i2 elements
                    // written.
                    objArr2 = Arrays.copyOf(objArr2, i2);
                    Intrinsics.checkNotNullExpressionValue(objArr2, "");
                    objArr = objArr2;
                    break;
                }
                i = i2;
            }
        } else {
            objArr = EMPTY_ARRAY;
        }
        return objArr;
    }

        /**
         * objArr must be non-null. Its runtime component type decides the element type of any new
         * array returned.
         */
        public static final Object[] toArray(Collection<?> collection, Object[] objArr) {
        Object[] objArr2;
        Intrinsics.checkNotNullParameter(collection, "");
        Objects.requireNonNull(objArr);
        int size = collection.size();
        Iterator<?> iterator;
        if (size == 0) {
            // For an empty collection the caller's array comes back unchanged except slot 0, which
            // is set to null to mark where the elements end.
            if (objArr.length > 0) {
                objArr[0] = null;
            }
            return objArr;
        } else if ((iterator = collection.iterator()).hasNext()) {
            if (size <= objArr.length) {
                objArr2 = objArr;
            } else {
                // Reflection keeps the caller's element type: a String[] argument of length 2 with
                // 5 elements yields a new String[5].
                Object newInstance = Array.newInstance(objArr.getClass().getComponentType(), size);
                Intrinsics.checkNotNull(newInstance);
                objArr2 = (Object[]) newInstance;
            }
            int i = 0;
            while (true) {
                int i2 = i + 1;
                objArr2[i] = iterator.next();
                if (i2 >= objArr2.length) {
                    if (!iterator.hasNext()) {
                        return objArr2;
                    }
                    // grow by half, capped just below Integer.MAX_VALUE
                    int length = ((i2 * 3) + 1) >>> 1;
                    if (length <= i2) {
                        if (i2 < 2147483645) {
                            length = 2147483645;
                        } else {
                            throw new OutOfMemoryError();
                        }
                    }
                    objArr2 = Arrays.copyOf(objArr2, length);
                    Intrinsics.checkNotNullExpressionValue(objArr2, "");
                } else if (!iterator.hasNext()) {
                    // Writing into the caller's array, the slot after the last element is nulled.
                    // In this branch i2 is below the array length, so the index is in range.
                    if (objArr2 == objArr) {
                        objArr[i2] = null;
                        return objArr;
                    }
                    // A newly allocated or grown array is cut down to the i2 elements actually
                    // written.
                    Object[] copyOf = Arrays.copyOf(objArr2, i2);
                    Intrinsics.checkNotNullExpressionValue(copyOf, "");
                    return copyOf;
                }
                i = i2;
            }
        } else {
            // size() was nonzero but the iterator produced nothing, so this is handled the same
            // way as an empty collection.
            if (objArr.length > 0) {
                objArr[0] = null;
            }
            return objArr;
        }
    }
}
