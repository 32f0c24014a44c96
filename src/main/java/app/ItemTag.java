package app;

/**
 * The tag of a checkable row's check box: the value its check changes report.
 */
public class ItemTag {
    public Object value;
}
