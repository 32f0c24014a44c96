/*
 * A component factory whose create passes the container straight to a static CrashlyticsRegistrar
 * method and returns whatever that method builds.
 */
package o;

import com.google.firebase.crashlytics.CrashlyticsRegistrar;

public final class CrashlyticsComponent implements ComponentFactory {
    public final CrashlyticsRegistrar registrar;

    public CrashlyticsComponent(CrashlyticsRegistrar crashlyticsRegistrar) {
        this.registrar = crashlyticsRegistrar;
    }

    @Override
    public final Object create(ComponentContainer container) {
        return CrashlyticsRegistrar.ResultReceiver(container);
    }
}
