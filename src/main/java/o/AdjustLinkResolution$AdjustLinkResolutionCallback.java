/*
 * Single-method interface that returns an SDK level as an int; SdkIntProvider implements it with
 * the running platform's value.
 */
package o;

public interface AdjustLinkResolution$AdjustLinkResolutionCallback {
    int getSdkInt();
}
