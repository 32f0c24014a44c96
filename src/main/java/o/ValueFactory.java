/*
 * Holds one value; create ignores the container and returns Providers.access$4100 applied to that
 * value.
 */
package o;

public final class ValueFactory implements ObjectFactory {
    public final Object value;

    public ValueFactory(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object create(final DependencyContainer binder) {
        return Providers.access$4100(value);
    }
}
