/*
 * Serializable response model; the annotated fields are filled from the JSON keys named in
 * JsonField, while errorCode has no annotation. toString lists all four fields.
 */
package o;

import java.io.Serializable;

public class MobileCheckResponse implements Serializable {
    @JsonField(value = "CMSMPA_ID")
    public String cmsMpaId;
    private String errorCode;
    @JsonField(value = "MPA_Data")
    public MpaData mpaData;
    @JsonField(value = "RFU")
    private String rfu;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The fields print in a different order from their declarations, and a null field prints
        // as the text null.
        sb.append("MobileCheckResponse [cmsMpaId=");
        sb.append(this.cmsMpaId);
        sb.append(", rfu=");
        sb.append(this.rfu);
        sb.append(", mpaData=");
        sb.append(this.mpaData);
        sb.append(", errorCode=");
        sb.append(this.errorCode);
        sb.append("]");
        return sb.toString();
    }
}
