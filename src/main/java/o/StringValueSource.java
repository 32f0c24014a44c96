/*
 * Supplies one String value on demand through getValue.
 */
package o;

public interface StringValueSource {
    String getValue();
}
