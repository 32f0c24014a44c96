package app;

import android.view.Window;

/**
 * Instruments an activity's window; ActivityWindowWatcher calls it once per activity instance.
 */
public interface WindowInstrumenter {
    void instrument(Window window);
}
