/*
 * Declares no members; it is only an empty, distinct type.
 */
package o;

public class SourceValue {
}
