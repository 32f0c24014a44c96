/*
 * Holds a GenerationalWorkId in read; the constructor rejects null through
 * Intrinsics.checkNotNullParameter.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class SidecarCompat$DistinctSidecarElementCallback {
    public final GenerationalWorkId read;

    public SidecarCompat$DistinctSidecarElementCallback(GenerationalWorkId read) {
        Intrinsics.checkNotNullParameter(read, "");
        this.read = read;
    }
}
