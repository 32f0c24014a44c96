package o;

/**
 * The parent a {@link FilterBase} is made under; it declares nothing of its own.
 */
public interface FilterParent {
}
