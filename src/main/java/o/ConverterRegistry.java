/*
 * Maps a Java type to a FieldValidator class. The constructor registers each given class under the
 * second type argument of its first generic interface, and array types are also recorded by their
 * component type in arrayConverters. getConverter boxes primitives and returns an Object-keyed
 * converter for every class if one exists. Otherwise it tries an exact match, then searches
 * superclasses and interfaces (for arrays, those of the component type). A hit from that search is
 * cached in converters.
 */
package o;

import java.lang.annotation.Annotation;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ConverterRegistry<A extends Annotation> implements ConverterProvider<A> {
    /**
     * Keyed by target type; getConverter also caches search results here.
     */
    private final Map<Type, Class<? extends FieldValidator<A, ?>>> converters = new ConcurrentHashMap();
    /**
     * Keyed by array component type. For example, a converter for String[] is stored here under
     * String and in converters under String[].
     */
    private final Map<Type, Class<? extends FieldValidator<A, ?>>> arrayConverters = new ConcurrentHashMap();
    /**
     * Lets a primitive class such as int share the converter registered for its wrapper class.
     */
    private final Map<Class<?>, Class<?>> primitiveToWrapper = new ConcurrentHashMap<Class<?>, Class<?>>() {
        {
            put(Byte.TYPE, Byte.class);
            put(Short.TYPE, Short.class);
            put(Integer.TYPE, Integer.class);
            put(Long.TYPE, Long.class);
            put(Float.TYPE, Float.class);
            put(Double.TYPE, Double.class);
            put(Character.TYPE, Character.class);
            put(Boolean.TYPE, Boolean.class);
        }
    };
    /**
     * Used when a registered type argument is a GenericArrayType whose component is a primitive
     * class.
     */
    private final Map<Class<?>, Class<?>> primitiveToArray = new ConcurrentHashMap<Class<?>, Class<?>>() {
        {
            put(Byte.TYPE, byte[].class);
            put(Short.TYPE, short[].class);
            put(Integer.TYPE, int[].class);
            put(Long.TYPE, long[].class);
            put(Float.TYPE, float[].class);
            put(Double.TYPE, double[].class);
            put(Character.TYPE, char[].class);
            put(Boolean.TYPE, boolean[].class);
        }
    };

    @SafeVarargs
    public ConverterRegistry(Class<? extends FieldValidator<A, ?>>... convertirClss) {
        for (Class<? extends FieldValidator<A, ?>> cls : convertirClss) {
            Class cls2;
            // key each converter by the second type argument of its first implemented interface
            Type type = ((ParameterizedType) cls.getGenericInterfaces()[0]).getActualTypeArguments()[1];
            if (type instanceof Class) {
                cls2 = (Class) type;
                // Non-array classes are stored only in converters; array classes go into both
                // maps.
                if (cls2.isArray()) {
                    this.arrayConverters.put(cls2.getComponentType(), cls);
                }
            } else if ((type instanceof GenericArrayType) && this.primitiveToArray.containsKey((Class) ((GenericArrayType) type).getGenericComponentType())) {
                cls2 = this.primitiveToArray.get((Class) ((GenericArrayType) type).getGenericComponentType());
            } else {
                // Type arguments that are neither a Class nor a matching generic array, such as a
                // type variable, register nothing.
                continue;
            }
            this.converters.put(cls2, cls);
        }
    }

    @Override
    public final Class<? extends FieldValidator<A, ?>> getConverter(Class<?> cls) {
        Map map;
        if (cls == null) {
            return null;
        }
        if (this.primitiveToWrapper.containsKey(cls)) {
            cls = this.primitiveToWrapper.get(cls);
        }
        // An Object converter wins for every non-null argument, including primitives and arrays.
        if (this.converters.containsKey(Object.class)) {
            map = this.converters;
            cls = Object.class;
        } else if (this.converters.containsKey(cls)) {
            map = this.converters;
        } else {
            // For example, an ArrayList[] argument is looked up in arrayConverters as ArrayList,
            // then AbstractList and further up.
            Class<? extends FieldValidator<A, ?>> findConverterForType = cls.isArray() ? findConverterForType(this.arrayConverters, cls.getComponentType()) : findConverterForType(this.converters, cls);
            if (findConverterForType != null) {
                // Stored under the requested class so the next call takes the exact-match branch;
                // misses are not cached and repeat the search.
                this.converters.put(cls, findConverterForType);
            }
            return findConverterForType;
        }
        return (Class) map.get(cls);
    }

    /**
     * A Class is searched directly and a ParameterizedType through its raw class; any other Type,
     * or a null superclass at the top of a chain, yields null.
     */
    private Class<? extends FieldValidator<A, ?>> findConverterForType(Map<Type, Class<? extends FieldValidator<A, ?>>> map, Type type) {
        if (type == null) {
            return null;
        }
        if (type instanceof Class) {
            Class<? extends FieldValidator<A, ?>> findConverter = findConverter(map, (Class) type);
            if (findConverter != null) {
                return findConverter;
            }
        }
        if (type instanceof ParameterizedType) {
            if (!(((ParameterizedType) type).getRawType() instanceof Class)) {
                return null;
            }
            return findConverter(map, (Class) ((ParameterizedType) type).getRawType());
        }
        return null;
    }

    /**
     * Depth-first: the whole superclass chain is tried before this class's own interfaces, so a
     * superclass match beats an interface match.
     */
    private Class<? extends FieldValidator<A, ?>> findConverter(Map<Type, Class<? extends FieldValidator<A, ?>>> map, Class<?> classType) {
        Class<? extends FieldValidator<A, ?>> cls2;
        if (map.containsKey(classType)) {
            return map.get(classType);
        }
        Class<? extends FieldValidator<A, ?>> findConverterForType = findConverterForType(map, classType.getGenericSuperclass());
        if (findConverterForType != null) {
            return findConverterForType;
        }
        for (Type annotatedInterface : classType.getGenericInterfaces()) {
            cls2 = findConverterForType(map, annotatedInterface);
            if (cls2 != null) {
                return cls2;
            }
        }
        return null;
    }
}
