/*
 * Holds two InstanceSchema singletons built once at class initialisation: one loaded reflectively
 * from the protobuf library's full schema class, and a DefaultInstanceSchema.
 */
package o;

final class SchemaRegistry
{
    private static final InstanceSchema reflectedSchema;
    private static final InstanceSchema defaultSchema;
    
    static {
        reflectedSchema = loadFullSchema();
        defaultSchema = new DefaultInstanceSchema();
    }
    
    /**
     * Returns null when the reflective load failed.
     */
    static InstanceSchema getReflectedSchema() {
        return SchemaRegistry.reflectedSchema;
    }
    
    static InstanceSchema getDefaultSchema() {
        return SchemaRegistry.defaultSchema;
    }
    
    private static InstanceSchema loadFullSchema() {
        try {
            // Loading by name and the no-argument constructor means a missing class or constructor
            // ends in the catch below rather than in a link error.
            return (InstanceSchema)Class.forName("androidx.datastore.preferences.protobuf.NewInstanceSchemaFull").getDeclaredConstructor((Class<?>[])new Class[0]).newInstance(new Object[0]);
        }
        catch (Exception ex) {
            return null;
        }
    }
}
