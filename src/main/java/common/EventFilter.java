package common;

/**
 * Decides whether an event passes, by its level (ThresholdFilter).
 */
public interface EventFilter {
    boolean matches(LevelEvent event);
}
