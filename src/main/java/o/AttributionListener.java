package o;

/**
 * Callback that receives one AttributionData per call.
 */
public interface AttributionListener {
    void onAttribution(AttributionData entry);
}
