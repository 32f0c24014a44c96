/*
 * Receives an Adjust attribution result together with a shouldPost flag.
 */
package app;

import com.adjust.sdk.AdjustAttribution;

public interface AttributionListener {
    void onAttributionResult(AdjustAttribution attribution, boolean shouldPost);
}
