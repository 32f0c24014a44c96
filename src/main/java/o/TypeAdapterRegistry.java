/*
 * Builds one shared TypeAdapterMap when the class loads. It maps primitive types, their boxed
 * classes and common library types to wrapped adapters, then locks the map, and getRegistry hands
 * that single instance to every caller.
 */
package o;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

public final class TypeAdapterRegistry {
    /**
     * Registrations run in the anonymous subclass's instance initializer, so the map is filled
     * completely before REGISTRY is assigned.
     */
    private static final TypeAdapterMap REGISTRY = new TypeAdapterMap() {
        {
            VoidAdapter voidAdapter = new VoidAdapter();
            register(Void.TYPE, new AdapterWrapper(voidAdapter));
            ObjectAdapter objectAdapter = new ObjectAdapter();
            register(Object.class, new AdapterWrapper(objectAdapter));
            ClassAdapter classAdapter = new ClassAdapter();
            register(Class.class, new AdapterWrapper(classAdapter));
            // The primitive type and its box share one adapter, each behind its own
            // AdapterWrapper; Boolean.TYPE and Boolean.class both reach the same BooleanAdapter.
            BooleanAdapter booleanAdapter = new BooleanAdapter();
            register(Boolean.TYPE, new AdapterWrapper(booleanAdapter));
            register(Boolean.class, new AdapterWrapper(booleanAdapter));
            // The primitive and boxed numeric classes, along with BigDecimal and BigInteger, share
            // this one NumberAdapter across eleven registrations.
            NumberAdapter numberAdapter = new NumberAdapter();
            register(Number.class, new AdapterWrapper(numberAdapter));
            register(Integer.class, new AdapterWrapper(numberAdapter));
            register(Integer.TYPE, new AdapterWrapper(numberAdapter));
            register(Long.class, new AdapterWrapper(numberAdapter));
            register(Long.TYPE, new AdapterWrapper(numberAdapter));
            register(Double.class, new AdapterWrapper(numberAdapter));
            register(Double.TYPE, new AdapterWrapper(numberAdapter));
            register(Float.class, new AdapterWrapper(numberAdapter));
            register(Float.TYPE, new AdapterWrapper(numberAdapter));
            register(BigDecimal.class, new AdapterWrapper(numberAdapter));
            register(BigInteger.class, new AdapterWrapper(numberAdapter));
            StringAdapter stringAdapter = new StringAdapter();
            register(String.class, new AdapterWrapper(stringAdapter));
            CharacterAdapter characterAdapter = new CharacterAdapter();
            register(Character.class, new AdapterWrapper(characterAdapter));
            register(Character.TYPE, new AdapterWrapper(characterAdapter));
            DateAdapter dateAdapter = new DateAdapter();
            register(Date.class, new AdapterWrapper(dateAdapter));
            CalendarAdapter calendarAdapter = new CalendarAdapter();
            register(Calendar.class, new AdapterWrapper(calendarAdapter));
            EnumAdapter enumAdapter = new EnumAdapter();
            register(Enum.class, new AdapterWrapper(enumAdapter));
            IterableAdapter iterableAdapter = new IterableAdapter();
            register(Iterable.class, new AdapterWrapper(iterableAdapter));
            MapAdapter mapAdapter = new MapAdapter();
            register(Map.class, new AdapterWrapper(mapAdapter));
            ArrayAdapter arrayAdapter = new ArrayAdapter();
            // The key is the java.util.Arrays class itself, not an array class.
            register(Arrays.class, new AdapterWrapper(arrayAdapter));
            // The class is resolved by name, so there is no compile-time dependency; if the lookup
            // fails, the registry is still built and locked, just without this entry.
            try {
                register(Class.forName("org.hibernate.proxy.HibernateProxy"), new AdapterWrapper(new HibernateProxyAdapter()));
            } catch (ClassNotFoundException ignored) {
                // Hibernate is not on the classpath
            }
            // Set after every register call, including the optional one, so all entries are in
            // place when it flips.
            this.locked = true;
        }
    };

    /**
     * Returns the same instance on every call, so all callers share one map.
     */
    public static TypeAdapterMap getRegistry() {
        return REGISTRY;
    }
}
