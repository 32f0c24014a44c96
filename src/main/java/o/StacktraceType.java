package o;

/**
 * The kind of a stack trace that {@link StacktraceData} carries; it declares nothing of its own.
 */
public final class StacktraceType {
}
