/*
 * Supplies instances on demand: each get call packs the owner and module into a new
 * CreationArguments and hands it to the owner's factory, returning whatever that factory creates.
 */
package app;

public final class FactoryProvider implements InstanceProvider {
    public final FactoryOwner owner;
    public final ProvidedModule module;

    public FactoryProvider(ProvidedModule providedModule, FactoryOwner factoryOwner) {
        this.module = providedModule;
        this.owner = factoryOwner;
    }

    @Override
    public final Object get() {
        ProvidedModule providedModule = this.module;
        FactoryOwner factoryOwner = this.owner;
        return factoryOwner.factory.create(new CreationArguments(factoryOwner, providedModule));
    }
}
