package app;

/**
 * What an ExecutionConfig runs for, beside its executor; the config reads no member of it.
 */
public interface ExecutionTarget {
}
