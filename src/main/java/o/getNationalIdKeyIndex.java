/*
 * Empty public interface declaring no methods, so implementers need define nothing.
 */
package o;

public interface getNationalIdKeyIndex {
}
