/*
 * Fragment strict-mode violation raised when a fragment is added to a container that is not a
 * FragmentContainerView. The message names both, and the container is kept on the instance.
 */
package app;

import androidx.fragment.app.strictmode.Violation;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class WrongContainerException extends Violation {
    private final ViewGroup container;

    public WrongContainerException(Fragment fragment, ViewGroup viewGroup) {
        // The superclass call must come first, so the non-null checks below run only after the
        // message has been built.
        super(fragment, "Attempting to add fragment " + fragment + " to container " + viewGroup + " which is not a FragmentContainerView");
        Intrinsics.checkNotNullParameter(fragment, "");
        Intrinsics.checkNotNullParameter(viewGroup, "");
        container = viewGroup;
    }
}
