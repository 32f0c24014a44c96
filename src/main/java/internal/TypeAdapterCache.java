/*
 * Process-wide cache holding one TypeAdapter per class. Adapters are built lazily by a
 * DefaultAdapterFactory and stored in a concurrent map.
 */
package internal;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

final class TypeAdapterCache
{
    private static final TypeAdapterCache INSTANCE;
    private final ConcurrentMap<Class<?>, TypeAdapter<?>> adapters;
    private final AdapterFactory factory;
    
    static {
        INSTANCE = new TypeAdapterCache();
    }
    
    private TypeAdapterCache() {
        this.adapters = new ConcurrentHashMap<Class<?>, TypeAdapter<?>>();
        this.factory = new DefaultAdapterFactory();
    }
    
    public static TypeAdapterCache getInstance() {
        return TypeAdapterCache.INSTANCE;
    }
    
    public <T> TypeAdapter<T> getAdapter(final Class<T> clazz) {
        // The null check comes before the lookup because ConcurrentHashMap rejects null keys.
        ArgChecks.checkNotNull(clazz, "messageType");
        TypeAdapter<T> adapter;
        if ((adapter = (TypeAdapter<T>)this.adapters.get(clazz)) == null) {
            final TypeAdapter<T> create = this.factory.create(clazz);
            ArgChecks.checkNotNull(clazz, "messageType");
            ArgChecks.checkNotNull(create, "schema");
            // Two threads may both miss and both build an adapter. putIfAbsent keeps the first one
            // stored, and the losing thread returns that stored adapter, so every caller gets the
            // same instance for a class.
            final TypeAdapter<T> typeAdapter = (TypeAdapter<T>)this.adapters.putIfAbsent(clazz, create);
            if (typeAdapter != null) {
                adapter = typeAdapter;
            }
            else {
                adapter = create;
            }
        }
        return adapter;
    }
}
