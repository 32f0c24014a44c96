/*
 * Supplies the current time as an AdjustLinkResolution value on each now() call.
 */
package o;

public interface TimeSource {
    AdjustLinkResolution now();
}
