/*
 * Serializable model with status and version fields plus an rfu field mapped from the JSON key
 * RFU; toString prints all three, and a null shows as null.
 */
package o;

import java.io.Serializable;

public final class MpaSpecificData implements Serializable {
    @JsonField(value = "RFU")
    public String rfu;
    public String status;
    public String version;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MpaSpecificData [status=");
        sb.append(this.status);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", rfu=");
        sb.append(this.rfu);
        sb.append("]");
        return sb.toString();
    }
}
