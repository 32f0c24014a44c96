/*
 * Wraps an existing ComponentRegistrar as a Firebase Provider. get() returns that same instance on
 * every call, with nothing created lazily.
 */
package o;

import com.google.firebase.inject.Provider;

import com.google.firebase.components.ComponentRegistrar;

public final class RegistrarSupplier implements Provider {
    public final ComponentRegistrar registrar;

    public RegistrarSupplier(ComponentRegistrar componentRegistrar) {
        this.registrar = componentRegistrar;
    }

    @Override
    public final Object get() {
        return this.registrar;
    }
}
