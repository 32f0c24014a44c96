/*
 * Interface with no methods; it serves only as a marker type.
 */
package o;

public interface MemoryCallback {
}
