/*
 * Marker interface with no methods; implementers gain only the type.
 */
package o;

public interface SendToProvision3DWithHeaderOutput {
}
