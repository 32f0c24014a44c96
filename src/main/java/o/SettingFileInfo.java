/*
 * Gson model for one settings-file entry; each field is read from the JSON key named in its
 * annotation.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class SettingFileInfo
{
    @SerializedName("downloadUrl")
    public   String downloadUrl;
    @SerializedName("fileId")
    String   fileId;
    @SerializedName("signature")
    public   String signature;
    @SerializedName("ver")
    public   String version;
}
