/*
 * Marker interface that adds no members to MemoryCallback.
 */
package o;

public interface LowMemoryAware extends MemoryCallback {
}
