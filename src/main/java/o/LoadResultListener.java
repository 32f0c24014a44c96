/*
 * Callback that receives a single boolean outcome of a load.
 */
package o;

public interface LoadResultListener {
    void handleLoadResult(boolean result);
}
