/*
 * Enum with two constants, Session and None.
 */
package o;

public enum HceStatus {
    Session,
    None
}
