/*
 * Mutable extras keyed by performStop.write keys: it starts from the entries of an initial extras
 * object, then stores and reads values in the inherited map.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class WritableCreationExtras extends performStop {
    public WritableCreationExtras() {
        // The no-argument and byte constructors both end up starting from
        // performStop.ResultReceiver.read.
        this((byte) 0);
    }

    public WritableCreationExtras(byte b) {
        this((performStop) performStop.ResultReceiver.read);
    }

    public WritableCreationExtras(performStop initialExtras) {
        super();
        Intrinsics.checkNotNullParameter(initialExtras, "");
        RemoteActionCompatParcelizer.putAll(initialExtras.RemoteActionCompatParcelizer);
    }

    public final <T> void ResultReceiver(performStop.write<T> key, T value) {
        Intrinsics.checkNotNullParameter(key, "");
        RemoteActionCompatParcelizer.put(key, value);
    }

    @Override // o.performStop
    public final <T> T write(performStop.write<T> key) {
        Intrinsics.checkNotNullParameter(key, "");
        return (T) RemoteActionCompatParcelizer.get(key);
    }
}
