/*
 * Strict-mode violation for a fragment added through a layout <fragment> tag; its message names
 * the fragment and container, and the container is also kept on the instance.
 */
package o;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.Violation;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentTagUsageViolation extends Violation {
    private final ViewGroup container;

    public FragmentTagUsageViolation(Fragment fragment, ViewGroup viewGroup) {
        super(fragment, checkedMessage(fragment, viewGroup));
        this.container = viewGroup;
    }

    /**
     * A static helper lets the null check on fragment run before the superclass call.
     */
    private static String checkedMessage(Fragment fragment, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(fragment, "");
        return "Attempting to use <fragment> tag to add fragment " + fragment + " to container " + viewGroup;
    }
}
