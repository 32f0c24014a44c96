/*
 * Marker interface narrowing Source to visible-region sources, adding no members.
 */
package o;

public interface VisibleRegionSource<T> extends Source<T> {
}
