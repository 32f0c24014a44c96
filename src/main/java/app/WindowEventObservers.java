package app;

import java.util.ArrayList;
import java.util.List;

/**
 * The key and touch observers that an InstrumentedWindowCallback tells of a window's events.
 */
public final class WindowEventObservers {
    public final List<KeyEventObserver> keyObservers = new ArrayList<>();
    public final List<TouchListener> touchObservers = new ArrayList<>();
}
