package common;

/**
 * An event with a level that an EventFilter compares.
 */
public interface LevelEvent {
    int getLevel();
}
