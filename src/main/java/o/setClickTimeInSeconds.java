/*
 * Abstract base holding a Gson and a setInstallVersion typed by M and D, both fixed once at
 * construction.
 */
package o;

import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

public abstract class setClickTimeInSeconds<M, D> {
    public final setInstallVersion<M, D> write;
    public final Gson RemoteActionCompatParcelizer;

    /**
     * Rejects null for either argument before storing it.
     */
    private setClickTimeInSeconds(Gson gson, setInstallVersion<M, D> version) {
        Intrinsics.checkNotNullParameter(gson, "");
        Intrinsics.checkNotNullParameter(version, "");
        this.RemoteActionCompatParcelizer = gson;
        this.write = version;
    }

    public setClickTimeInSeconds(setInstallVersion version) {
        // Each instance gets its own default-configured Gson.
        this(new Gson(), version);
    }
}
