package o;

/**
 * Written for o.Accessor, which reads from one and is its Entry (no file held it); no caller reads a member of
 * it.
 */
public class StateStore {
    public interface Entry {
    }
}
