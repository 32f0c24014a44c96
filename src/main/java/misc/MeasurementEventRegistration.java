/*
 * Binds a listener to an AppMeasurementSdk: the constructor wraps itself in a
 * MeasurementEventForwarder and registers that forwarder with the SDK at once. It keeps the
 * listener and an empty entries set in package-visible fields.
 */
package misc;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.HashSet;
import java.util.Set;

public final class MeasurementEventRegistration {
    final MeasurementBridge.Listener listener;
    private final AppMeasurementSdk sdk;
    private final MeasurementEventForwarder eventForwarder;
    final Set entries;

    public MeasurementEventRegistration(AppMeasurementSdk sdk, MeasurementBridge.Listener listener) {
        this.listener = listener;
        this.sdk = sdk;
        this.eventForwarder = new MeasurementEventForwarder(this);
        // The forwarder holds this object, so while the SDK keeps the forwarder registered, this
        // registration and its listener stay reachable.
        this.sdk.registerOnMeasurementEventListener(this.eventForwarder);
        this.entries = new HashSet();
    }
}
