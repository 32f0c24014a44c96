/*
 * Carries one record entry as three strings that Gson maps to the JSON keys SFI, recordNumber and
 * recordValue.
 */
package com.sylatix.mcbp.remotemanagement.mcbpV1.profile;

import com.google.gson.annotations.SerializedName;

class Records {
    @SerializedName(value = "SFI")
    public String sfi;
    @SerializedName(value = "recordNumber")
    public String recordNumber;
    @SerializedName(value = "recordValue")
    public String recordValue;
}
