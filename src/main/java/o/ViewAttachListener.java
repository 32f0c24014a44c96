/*
 * Receives a View when it is attached and again when detached.
 */
package o;

import android.view.View;

public interface ViewAttachListener extends ViewEventListener {
    void onViewAttached(View view);

    void onViewDetached(View view);
}
