package o;

/**
 * Base of the item holders ({@link TextItemHolder}); it declares nothing of its own.
 */
public abstract class BaseHolder {
}
