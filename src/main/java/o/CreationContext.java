package o;

/**
 * What an ObjectCreator is given to build its object from; no caller uses a member of it.
 */
public interface CreationContext {
}
