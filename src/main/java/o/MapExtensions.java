/*
 * Helpers that build, copy and extend maps from Kotlin Pair arrays, iterables and other maps,
 * mostly by delegating to MapsKt. Results known to have no entries use the shared empty map, most
 * single-entry results become singleton maps, and larger ones are LinkedHashMaps, so iteration
 * follows insertion order. Filling goes through put, so a later pair with a repeated key replaces
 * the earlier value.
 */
package o;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public class MapExtensions extends MapExtensionsBase {

    /**
     * Returns the one shared EmptyMap instance, typed to whatever K and V the caller needs.
     */
    public static final <K, V> Map<K, V> emptyMap() {
        EmptyMap instance = EmptyMap.INSTANCE;
        Intrinsics.checkNotNull(instance);
        return (Map) instance;
    }

    /**
     * Non-empty input fills a LinkedHashMap presized by mapCapacity for pairs.length; duplicate
     * keys shrink the result, so (a,1),(a,2) gives {a=2}.
     */
    public static final <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        Intrinsics.checkNotNullParameter(pairs, "");
        Map result;
        if (pairs.length > 0) {
            result = MapsKt.toMap(pairs, (Map) (new LinkedHashMap(MapsKt.mapCapacity(pairs.length))));
        } else {
            result = MapsKt.emptyMap();
        }

        return result;
    }

    /**
     * Delegates to MapsKt.getOrImplicitDefaultNullable, which uses a map's implicit default when
     * it has one and otherwise throws NoSuchElementException for an absent key.
     */
    public static final <K, V> V getValue(Map<K, ? extends V> $this$getValue, K key) {
        Intrinsics.checkNotNullParameter($this$getValue, "");
        return MapsKt.getOrImplicitDefaultNullable($this$getValue, key);
    }

    /**
     * Mutates the receiver in place, inserting the pairs in array order.
     */
    public static final <K, V> void putAll(Map<? super K, ? super V> $this$putAll, Pair<? extends K, ? extends V>[] pairs) {
        Intrinsics.checkNotNullParameter($this$putAll, "");
        Intrinsics.checkNotNullParameter(pairs, "");
        Pair[] array = pairs;
        int index = 0;

        for (int length = pairs.length; index < length; ++index) {
            Pair pair = array[index];
            $this$putAll.put((K) pair.component1(), (V) pair.component2());
        }

    }

    /**
     * Same as the array form, in iteration order.
     */
    public static final <K, V> void putAll(Map<? super K, ? super V> $this$putAll, Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        Intrinsics.checkNotNullParameter($this$putAll, "");
        Intrinsics.checkNotNullParameter(pairs, "");
        Iterator<? extends Pair<? extends K, ? extends V>> iterator = pairs.iterator();

        while (iterator.hasNext()) {
            Pair<? extends K, ? extends V> pair = iterator.next();
            $this$putAll.put(pair.component1(), pair.component2());
        }

    }

    /**
     * A Collection's size picks the shape: 0 gives the empty map, 1 gives a singleton from the
     * first element (read by get(0) for a List), and more gives a LinkedHashMap presized for that
     * count. Other iterables report no size, so they fill an unsized LinkedHashMap and
     * optimizeReadOnlyMap shrinks a result with 0 or 1 entries.
     */
    public static final <K, V> Map<K, V> toMap(Iterable<? extends Pair<? extends K, ? extends V>> $this$toMap) {
        Intrinsics.checkNotNullParameter($this$toMap, "");
        Map result;
        if ($this$toMap instanceof Collection) {
            Collection collection = (Collection) $this$toMap;
            switch (collection.size()) {
                case 0:
                    result = MapsKt.emptyMap();
                    break;
                case 1:
                    result = MapsKt.mapOf((Pair) (($this$toMap instanceof List ? ((List) $this$toMap).get(0) : $this$toMap.iterator().next())));
                    break;
                default:
                    result = MapsKt.toMap($this$toMap, (Map) (new LinkedHashMap(MapsKt.mapCapacity(collection.size()))));
            }
        } else {
            result = MapsKt.optimizeReadOnlyMap(MapsKt.toMap($this$toMap, (Map) (new LinkedHashMap())));
        }

        return result;
    }

    /**
     * Fills and returns the caller's destination, so existing entries stay unless a pair
     * overwrites their key.
     */
    public static final <K, V, M extends Map<? super K, ? super V>> M toMap(Iterable<? extends Pair<? extends K, ? extends V>> $this$toMap, M destination) {
        Intrinsics.checkNotNullParameter($this$toMap, "");
        Intrinsics.checkNotNullParameter(destination, "");
        MapsKt.putAll((Map) destination, $this$toMap);
        return destination;
    }

    /**
     * Array form of the destination fill.
     */
    public static final <K, V, M extends Map<? super K, ? super V>> M toMap(Pair<? extends K, ? extends V>[] $this$toMap, M destination) {
        Intrinsics.checkNotNullParameter($this$toMap, "");
        Intrinsics.checkNotNullParameter(destination, "");
        MapsKt.putAll((Map) destination, $this$toMap);
        return destination;
    }

    /**
     * Copies rather than wraps: a source with 2 or more entries gives a fresh LinkedHashMap, so
     * later changes to the source do not show through.
     */
    public static final <K, V> Map<K, V> toMap(Map<? extends K, ? extends V> $this$toMap) {
        Intrinsics.checkNotNullParameter($this$toMap, "");
        Map result;
        switch ($this$toMap.size()) {
            case 0:
                result = MapsKt.emptyMap();
                break;
            case 1:
                result = MapsKt.toSingletonMap($this$toMap);
                break;
            default:
                result = MapsKt.toMutableMap($this$toMap);
        }

        return result;
    }

    public static final <K, V> Map<K, V> toMutableMap(Map<? extends K, ? extends V> $this$toMutableMap) {
        Intrinsics.checkNotNullParameter($this$toMutableMap, "");
        return (Map) (new LinkedHashMap<K, V>($this$toMutableMap));
    }

    /**
     * Leaves the receiver unchanged, and an existing key takes the pair's value, so {a=1} plus
     * (a,2) gives {a=2}.
     */
    public static final <K, V> Map<K, V> plus(Map<? extends K, ? extends V> $this$plus, Pair<? extends K, ? extends V> pair) {
        Intrinsics.checkNotNullParameter($this$plus, "");
        Intrinsics.checkNotNullParameter(pair, "");
        Map result;
        if ($this$plus.isEmpty()) {
            result = MapsKt.mapOf(pair);
        } else {
            Map copy = (Map) (new LinkedHashMap<K, V>($this$plus));
            copy.put(pair.getFirst(), pair.getSecond());
            result = copy;
        }

        return result;
    }

    /**
     * Unlike toMap(Map), two or more entries return the same instance without copying.
     */
    public static final <K, V> Map<K, V> optimizeReadOnlyMap(Map<K, ? extends V> $this$optimizeReadOnlyMap) {
        Intrinsics.checkNotNullParameter($this$optimizeReadOnlyMap, "");
        Map result;
        switch ($this$optimizeReadOnlyMap.size()) {
            case 0:
                result = MapsKt.emptyMap();
                break;
            case 1:
                result = MapsKt.toSingletonMap($this$optimizeReadOnlyMap);
                break;
            default:
                result = $this$optimizeReadOnlyMap;
        }

        return result;
    }
}
