/*
 * Concrete setClickTimeInSeconds fixed to ActivityState and getRetries, always built around a new
 * setSuffix.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class setClickTimeInMilliseconds extends setClickTimeInSeconds<ActivityState, getRetries> {
    public setClickTimeInMilliseconds() {
        // The byte value is ignored, so both public constructors behave the same.
        this((byte) 0);
    }

    public setClickTimeInMilliseconds(byte b) {
        this(new setSuffix((byte) 0));
    }

    private setClickTimeInMilliseconds(setSuffix suffix) {
        // The raw cast leaves the generic arguments unchecked.
        super((setInstallVersion) checkedSuffix(suffix));
    }

    // Runs the null check before the superclass constructor is invoked
    private static setSuffix checkedSuffix(setSuffix suffix) {
        Intrinsics.checkNotNullParameter(suffix, "");
        return suffix;
    }
}
