package o;

/**
 * Base of the location kit's callback managers; each names itself.
 */
public abstract class BaseCallbackManager {
    public abstract String write();
}
