/*
 * Declares no methods, so implementing it adds only a type tag.
 */
package o;

public interface UnitMarker {
}
