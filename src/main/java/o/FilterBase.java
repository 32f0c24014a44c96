package o;

/**
 * A throwable filter made under a parent ({@link ThrowableFilter} extends it).
 */
public abstract class FilterBase {
    public final FilterParent parent;

    protected FilterBase(FilterParent parent) {
        this.parent = parent;
    }

    public abstract boolean accept(Throwable t);
}
