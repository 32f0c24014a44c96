/*
 * Tags a view with a SavedStateRegistryOwner under the AndroidX saved-state tree id, where lookups
 * walking up from that view or its descendants find it. A null view is rejected by Kotlin's
 * parameter check.
 */
package o;

import android.view.View;

import androidx.savedstate.SavedStateRegistryOwner;
import kotlin.jvm.internal.Intrinsics;

public final class ViewTagHelper {
    public static final void setSavedStateRegistryOwner(View view, SavedStateRegistryOwner owner) {
        Intrinsics.checkNotNullParameter(view, "");
        view.setTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner, owner);
    }
}
