/*
 * Immutable holder of a key, a value and a Verifier. The constructor's Kotlin null checks throw if
 * any argument is null, so none is ever stored as null.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class VerificationRequest {
    private final String key;
    private final String value;
    private final Verifier verifier;

    public VerificationRequest(String key, String value, Verifier verifier) {
        Intrinsics.checkNotNullParameter(key, "");
        Intrinsics.checkNotNullParameter(value, "");
        Intrinsics.checkNotNullParameter(verifier, "");
        this.key = key;
        this.value = value;
        this.verifier = verifier;
    }
}
