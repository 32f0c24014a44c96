/*
 * Holds a Visa digitized card profile as plain string fields. Gson fills them from, or writes them
 * to, the JSON keys named in each SerializedName annotation. The class has no logic, so any
 * parsing or checking of these values happens elsewhere.
 */
package com.sylatix.mcbp.remotemanagement.mcbpV1.profile;

import com.google.gson.annotations.SerializedName;

class DigitizedCardProfileVisa {
    @SerializedName(value = "PAN")
    public String PAN;
    /**
     * The Java field is ExpDate but the JSON key is lowercase expDate, so renaming the field
     * leaves the wire format unchanged.
     */
    @SerializedName(value = "expDate")
    public String ExpDate;
    @SerializedName(value = "track2")
    public String Track2;
    @SerializedName(value = "PSN")
    public String PSN;

    @SerializedName(value = "AFL")
    public String AFL;
    @SerializedName(value = "AIP")
    public String AIP;
    @SerializedName(value = "CTQ")
    public String CTQ;
    @SerializedName(value = "CTQ_CVM")
    public String CTQ_CVM;
    @SerializedName(value = "CTQ_SIG")
    public String CTQ_SIG;
    @SerializedName(value = "CID")
    public String CID;
    @SerializedName(value = "IAD")
    public String IAD;
    @SerializedName(value = "IAD_CVM")
    public String IAD_CVM;
    @SerializedName(value = "IAD_SIG")
    public String IAD_SIG;
    @SerializedName(value = "FFI")
    public String FFI;
    @SerializedName(value = "AIP_ODA")
    public String AIP_ODA;
    @SerializedName(value = "AFL_ODA")
    public String AFL_ODA;
}
