/*
 * Lets an object report a long identifier through getStableId.
 */
package o;

public interface StableIdProvider {
    long getStableId();
}
