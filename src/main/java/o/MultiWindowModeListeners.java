/*
 * Paired methods to register and unregister consumers of multi-window mode changes; each consumer
 * receives a ListPopupWindow value.
 */
package o;

import androidx.core.util.Consumer;

public interface MultiWindowModeListeners {
    void addOnMultiWindowModeChangedListener(Consumer<ListPopupWindow> listener);

    void removeOnMultiWindowModeChangedListener(Consumer<ListPopupWindow> listener);
}
