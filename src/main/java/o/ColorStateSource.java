/*
 * Declares an empty interface with no members, used purely as a type.
 */
package o;

public interface ColorStateSource {
}
