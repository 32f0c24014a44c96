package shared;

import o.Event;

/**
 * Stand-in for the Cells web runtime's statistics listener (the runtime is not served here): it
 * is told of each event that a reaction reports before the reaction runs.
 */
public interface EventListener {
    void onEvent(Event<?> event);
}
