/*
 * Carries one Android activity lifecycle callbacks object in a public mutable field.
 */
package o;

import android.app.Application;

public final class AdjustSessionSuccess {
    public Application.ActivityLifecycleCallbacks lifecycleCallbacks;
}
