package shared;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Cells web runtime's set of statistics listeners (the runtime is not served
 * here), shared by the reactions.
 */
public class ListenerSet {
    public final List<EventListener> listeners = new ArrayList<>();
}
