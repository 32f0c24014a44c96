/*
 * A strict-mode Violation for a fragment and a message; the null check on the fragment runs after
 * the superclass constructor.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.Violation;
import kotlin.jvm.internal.Intrinsics;

public abstract class FragmentStateBase extends Violation {
    public FragmentStateBase(Fragment fragment, String str) {
        super(fragment, str);
        Intrinsics.checkNotNullParameter(fragment, "");
    }
}
