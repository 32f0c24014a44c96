package o;

/**
 * The supertype that ReasonMessage narrows; no caller uses a member of it.
 */
public interface BaseReasonMessage {
}
