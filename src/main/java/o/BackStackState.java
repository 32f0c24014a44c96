/*
 * A LinkedHashMap whose public writable flag gates the four mutating overrides: while it is false,
 * clear, put, putAll and remove throw UnsupportedOperationException. Each key and value that goes
 * in is first passed to ObservableParcelable.read. equals compares byte-array values by content,
 * and hashCode routes arrays through a helper instead of their own hashCode.
 */
package o;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class BackStackState<K, V> extends LinkedHashMap<K, V> {
    /**
     * One shared instance serves every unmodifiable() call, and the static block below clears its
     * writable flag once, when the class loads.
     */
    private static final BackStackState UNMODIFIABLE = new BackStackState();
    public boolean writable = true;

    static {
        UNMODIFIABLE.writable = false;
    }

    public BackStackState() {
    }

    public BackStackState(Map<K, V> map) {
        super(map);
    }

    /**
     * Returns that same raw-typed shared map whatever K and V are, so callers get a map that
     * rejects changes while its flag stays false.
     */
    public static <K, V> BackStackState<K, V> unmodifiable() {
        return UNMODIFIABLE;
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map, java.util.LinkedHashMap
    public final Set<Map.Entry<K, V>> entrySet() {
        // An empty map hands out Collections.emptySet() rather than its own entry view.
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map, java.util.LinkedHashMap
    public final void clear() {
        if (this.writable) {
            super.clear();
            return;
        }
        throw new UnsupportedOperationException();
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map, java.util.LinkedHashMap
    public final V put(K k, V v) {
        if (this.writable) {
            // The key and the value each go through ObservableParcelable.read before super.put
            // stores them.
            ObservableParcelable.read(k);
            ObservableParcelable.read(v);
            return super.put(k, v);
        }
        throw new UnsupportedOperationException();
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map, java.util.LinkedHashMap
    public final void putAll(Map<? extends K, ? extends V> map) {
        if (this.writable) {
            // Every incoming pair goes through the same two read calls as put, and only then does
            // super.putAll store the whole map.
            for (K obj : map.keySet()) {
                ObservableParcelable.read(obj);
                ObservableParcelable.read(map.get(obj));
            }
            super.putAll(map);
            return;
        }
        throw new UnsupportedOperationException();
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map, java.util.LinkedHashMap
    public final V remove(Object obj) {
        if (this.writable) {
            return super.remove(obj);
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Map) {
            Map map = (Map) obj;
            if (this == map) {
                return true;
            }
            if (size() != map.size()) {
                return false;
            }
            Iterator it = entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                if (!map.containsKey(entry.getKey())) {
                    return false;
                }
                Object value = entry.getValue();
                Object obj2 = map.get(entry.getKey());
                // When both values are byte arrays they compare by content, so {a=[1,2]} equals
                // another map {a=[1,2]} even though the two arrays are different objects. Any
                // other pairing falls back to equals.
                if (!(value instanceof byte[]) || !(obj2 instanceof byte[])) {
                    if (!value.equals(obj2)) {
                        return false;
                    }
                } else if (!Arrays.equals((byte[]) value, (byte[]) obj2)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    private static int hashOf(Object obj) {
        if (obj instanceof byte[]) {
            // Byte arrays hash through ObservableParcelable.RemoteActionCompatParcelizer instead
            // of the array's identity hashCode.
            return ObservableParcelable.RemoteActionCompatParcelizer((byte[]) obj);
        }
        if (!(obj instanceof ObservableParcelable.IconCompatParcelizer)) {
            return obj.hashCode();
        }
        // A key or value of type ObservableParcelable.IconCompatParcelizer makes hashing throw
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public final int hashCode() {
        int i = 0;
        for (Map.Entry<K, V> entry : entrySet()) {
            // Follows the Map contract: the result is the sum of each entry's key hash XOR value
            // hash.
            i += hashOf(entry.getKey()) ^ hashOf(entry.getValue());
        }
        return i;
    }
}
