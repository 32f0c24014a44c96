/*
 * Marker interface with no methods; implementers share only this type.
 */
package o;

public interface AddressSequence {
}
