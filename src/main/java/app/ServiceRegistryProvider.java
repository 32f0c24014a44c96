/*
 * Builds a new ServiceRegistry on every get call from the suppliers' current values. Nothing is
 * cached here, so each registry has its own service cache.
 */
package app;

import android.content.Context;

public final class ServiceRegistryProvider implements Provider<ServiceRegistry> {
    private final ValueSupplier<Context> contextSupplier;
    private final ValueSupplier<ServiceContext> serviceContextSupplier;

    public ServiceRegistryProvider(ValueSupplier<Context> valueSupplier, ValueSupplier<ServiceContext> valueSupplier2) {
        this.contextSupplier = valueSupplier;
        this.serviceContextSupplier = valueSupplier2;
    }

    @Override
    public final Object get() {
        return new ServiceRegistry((Context) this.contextSupplier.get(), (ServiceContext) this.serviceContextSupplier.get());
    }
}
