/*
 * Callback that receives a ResultHandler.PermissionReport entry through onAttribution.
 */
package o;

import core.ResultHandler;

public interface AttributionListener {
    void onAttribution(ResultHandler.PermissionReport entry);
}
