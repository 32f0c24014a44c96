package o;

/**
 * Written for o.ClassRegistry, whose get returns it (no file held it); no file calls a member of it.
 */
public interface dismissInternal {
}
