package app;

/**
 * Marks a type whose start can be put off; DelayedStart declares no members of it.
 */
public interface DelayedStartable {
}
