/*
 * A marker interface with no methods; implementing it only tags a type.
 */
package common;

public interface StationId {
}
