/*
 * Provides a single Boolean result through getValue, which can return null because the type is
 * boxed.
 */
package o;

public interface ResponseData {
    Boolean getValue();
}
