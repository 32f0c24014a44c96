/*
 * Gson-mapped record of one Wi-Fi scan entry. The SerializedName keys such as "SSID", "RSSI" and
 * "SCANTIME" map to the fields, while type has no annotation and is read and written under its own
 * field name.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class LocWifiInfo {

    /** ssid. */
    @SerializedName("SSID")
    public String ssid;
    /** rssi. */
    @SerializedName("RSSI")
    public int rssi;
    /** frequency. */
    @SerializedName("Frequency")
    public int frequency;
    /** bssid. */
    @SerializedName("BSSID")
    public String bssid;
    /** isConnect. */
    @SerializedName("IsConnect")
    public int isConnect;
    /** type. */
    public int type;
    /** scan time. */
    @SerializedName("SCANTIME")
    public long scanTime;

    /**
     * Debug text lists every field except bssid, with ssid in single quotes, for example
     * LocWifiInfo{ssid='x', rssi=-60, frequency=2412, isConnect=1, type=0, scanTime=0}.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("LocWifiInfo{ssid=\'");
        builder.append(this.ssid);
        builder.append('\'');
        builder.append(", rssi=");
        builder.append(this.rssi);
        builder.append(", frequency=");
        builder.append(this.frequency);
        builder.append(", isConnect=");
        builder.append(this.isConnect);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", scanTime=");
        builder.append(this.scanTime);
        builder.append('}');
        return builder.toString();
    }
}
