package o;

/**
 * The session callback that {@link SessionCallbackParameterHolder} holds; it declares nothing of its own.
 */
public interface SessionCallback {
}
