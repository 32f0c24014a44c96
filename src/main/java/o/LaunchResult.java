/*
 * Result of a launch, either WithIntent, which requires a non-null Intent and throws at
 * construction otherwise, or Empty. The byte constructor argument is ignored and only leads to the
 * private constructor.
 */
package o;

import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;

public abstract class LaunchResult {
    private LaunchResult() {
    }

    public LaunchResult(byte marker) {
        this();
    }

    public static final class WithIntent extends LaunchResult {
        private final Intent intent;

        public WithIntent(Intent intent) {
            super((byte) 0);
            Intrinsics.checkNotNullParameter(intent, "");
            this.intent = intent;
        }
    }

    public static final class Empty extends LaunchResult {
        public Empty() {
            super((byte) 0);
        }
    }
}
