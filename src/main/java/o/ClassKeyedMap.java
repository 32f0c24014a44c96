/*
 * Maps classes to flexjson Transformers and finds an object's transformer by searching its class,
 * its superclasses, its interfaces and its array type, then an optional parent map. A found result
 * is written back under the object's concrete class so later lookups hit it directly, unless the
 * locked flag blocks writes. A null object is looked up under void.class.
 */
package o;

import flexjson.transformer.Transformer;

import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

public class ClassKeyedMap extends ConcurrentHashMap<Class, Transformer> {

    /**
     * When true, neither lookup nor register adds entries, and lookups still read the entries
     * already present.
     */
    protected boolean locked;

    private ClassKeyedMap parent;

    public ClassKeyedMap() {
        super();
    }

    public ClassKeyedMap(ClassKeyedMap parent) {
        super();
        this.parent = parent;
    }

    public final Transformer lookup(Object obj) {
        Class clazz = null;
        Flag flag = new Flag();
        if (obj == null) {
            clazz = void.class;
        } else {
            clazz = obj.getClass();
        }
        Transformer adapter = findInHierarchy(clazz, clazz, flag);
        // Parent hits are copied into this map, so while unlocked the parent is asked only until
        // the class gets its own entry.
        if (adapter == null && parent != null) {
            adapter = parent.lookup(obj);
            if (adapter != null) {
                Class classKey;
                if (obj == null) {
                    classKey = void.class;
                } else {
                    classKey = obj.getClass();
                }
                if (!locked) {
                    this.put(classKey, adapter);
                }
            }
        }
        // cacheable is only ever set to false, so this put runs on every unlocked lookup that
        // found an adapter.
        if (!flag.cacheable && !locked && adapter != null) {
            this.put(clazz, adapter);
        }
        return adapter;
    }

    final class Flag {
        boolean cacheable;
    }

    /**
     * Checks each class from origin upward. An exact key wins. An array type that is not itself a
     * key takes the Arrays.class entry, or null if that is absent. Otherwise each interface is
     * searched depth-first. Example: with only List registered, an ArrayList misses its own key,
     * finds List among its interfaces, and lookup then caches the result under ArrayList.
     */
    private Transformer findInHierarchy(Class aClass, Class origin, Flag flag) {
        for (; aClass != null; aClass = aClass.getSuperclass()) {
            if (containsKey(aClass)) {
                if (aClass != origin) {
                    flag.cacheable = false;
                }
                return this.get(aClass);
            }
            if (aClass.isArray()) {
                flag.cacheable = false;
                return this.get(Arrays.class);
            }
            for (Class anInterface : aClass.getInterfaces()) {
                Transformer adapter = findInHierarchy(anInterface, origin, flag);
                if (adapter != null) {
                    return adapter;
                }
            }
        }
        return null;
    }

    public final Transformer register(Class contentType, Transformer adapter) {
        if (!locked) {
            this.put(contentType, adapter);
        }
        return adapter;
    }
}
