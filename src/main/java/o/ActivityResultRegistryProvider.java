/*
 * Lets a caller obtain an ActivityResultRegistry without knowing the concrete host.
 */
package o;

import androidx.activity.result.ActivityResultRegistry;

public interface ActivityResultRegistryProvider {
    ActivityResultRegistry getActivityResultRegistry();
}
