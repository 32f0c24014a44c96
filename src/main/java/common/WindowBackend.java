/*
 * Contract for adding a layout-info consumer for an activity together with an executor, and for
 * removing it later by consumer.
 */
package common;

import android.app.Activity;

import androidx.core.util.Consumer;
import androidx.window.layout.WindowLayoutInfo;

import java.util.concurrent.Executor;

public interface WindowBackend {
    void addListener(Activity activity, Executor executor, Consumer<WindowLayoutInfo> consumer);

    void removeListener(Consumer<WindowLayoutInfo> consumer);
}
