/*
 * Fragment strict-mode violation for setting a fragment's user-visible hint; it keeps the
 * requested flag and builds its message from the flag and the fragment's string form.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.Violation;
import kotlin.jvm.internal.Intrinsics;

public final class UserVisibleHintViolation extends Violation {
    private final boolean isVisibleToUser;

    public UserVisibleHintViolation(Fragment fragment, boolean isVisibleToUser) {
        super(fragment, "Attempting to set user visible hint to " + isVisibleToUser + " for fragment " + fragment);
        Intrinsics.checkNotNullParameter(fragment, "");
        this.isVisibleToUser = isVisibleToUser;
    }
}
