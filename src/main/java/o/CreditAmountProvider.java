/*
 * Creates a component on demand. It fetches the Android Context from the lookup, runs the stored
 * extractor on it, and wraps the result with the stored name as a NamedValue.
 */
package o;

public final class CreditAmountProvider implements ComponentCreator {
    public final java.lang.String name;
    public final ComponentValues.Extractor factory;

    public CreditAmountProvider(java.lang.String str, ComponentValues.Extractor extractor) {
        this.name = str;
        this.factory = extractor;
    }

    @Override // o.ComponentCreator
    public final java.lang.Object create(ComponentLookup lookup) {
        java.lang.Object context = lookup.get(android.content.Context.class);
        return NamedValue.create(this.name, this.factory.extract((android.content.Context) context));
    }
}
