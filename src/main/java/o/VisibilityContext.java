/*
 * Wraps an Android context in a controller whose setters reject a null owner, back-press
 * dispatcher or store before handing each value to the parent class. The back-press flag is passed
 * through without a check. The class and all of its overrides are final.
 */
package o;

import android.content.Context;

import androidx.activity.OnBackPressedDispatcher;
import kotlin.jvm.internal.Intrinsics;

public final class VisibilityContext extends ContextController {
    public VisibilityContext(Context context) {
        super(context);
        // The null check can only come after super(context), because Java requires the super call
        // to run first.
        Intrinsics.checkNotNullParameter(context, "");
    }

    @Override
    public final void setOwner(ControllerOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "");
        super.setOwner(owner);
    }

    @Override
    public final void setOnBackPressedDispatcher(OnBackPressedDispatcher onBackPressedDispatcher) {
        Intrinsics.checkNotNullParameter(onBackPressedDispatcher, "");
        super.setOnBackPressedDispatcher(onBackPressedDispatcher);
    }

    @Override
    public final void setBackPressEnabled(boolean enabled) {
        super.setBackPressEnabled(enabled);
    }

    @Override
    public final void setStore(ControllerStore store) {
        Intrinsics.checkNotNullParameter(store, "");
        super.setStore(store);
    }
}
