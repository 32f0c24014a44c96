package o;

/**
 * Combines both parent types and declares no members of its own.
 */
public interface setRemainingTime<T> extends CardApplicationTraceDetailVarItem<T>, setProductExp {
}
