package o;

import java.io.Serializable;

public class MobileCheckResponse implements Serializable {
    /**
     * The annotation gives the external field name. errorCode has none and appears only in
     * toString.
     */
    @OfferDemandDetailWithHeaderInput(RemoteActionCompatParcelizer = "CMSMPA_ID")
    public String cmsMpaId;
    private String errorCode;
    @OfferDemandDetailWithHeaderInput(RemoteActionCompatParcelizer = "MPA_Data")
    public setCcPriority mpaData;
    @OfferDemandDetailWithHeaderInput(RemoteActionCompatParcelizer = "RFU")
    private String rfu;

    @Override
    public String toString() {
        // Unset fields print as "null".
        StringBuilder sb = new StringBuilder();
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
