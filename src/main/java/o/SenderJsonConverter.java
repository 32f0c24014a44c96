/*
 * Contract for turning a SenderUnitInfo into a JSON object.
 */
package o;

import org.json.JSONObject;

interface SenderJsonConverter {
    JSONObject toJson(SenderUnitInfo senderUnitInfo);
}
