package common;

import android.app.Activity;

import java.util.concurrent.Executor;

/**
 * Listeners subscribe per activity, but removal is by consumer alone.
 */
public interface WindowBackend {
    void addListener(Activity activity, Executor executor, Consumer<LayoutInfo> consumer);

    void removeListener(Consumer<LayoutInfo> consumer);
}
