/*
 * Factory that builds a T from a CreationContext.
 */
package o;

public interface ObjectCreator<T> {
    T create(CreationContext context);
}
