package app;

/**
 * Callback that receives an attribution result together with a shouldPost flag.
 */
public interface AttributionListener {
    void onAttributionResult(AttributionData attribution, boolean shouldPost);
}
