package com.sylatix.mcbp.remotemanagement.mcbpV1.profile;

import o.OfferDemandDetailWithHeaderInput;

/**
 * Plain string holder for one digitized card profile. Each annotation value is the key given for
 * that field, and it can differ from the field name only in case, for example "expDate" for
 * ExpDate.
 */
class DigitizedCardProfileVisa {
    @OfferDemandDetailWithHeaderInput(RemoteActionCompatParcelizer = "PAN")
    public String PAN;
    @OfferDemandDetailWithHeaderInput(RemoteActionCompatParcelizer = "expDate")
    public String ExpDate;
    @OfferDemandDetailWithHeaderInput(RemoteActionCompatParcelizer = "track2")
    public String Track2;
    @OfferDemandDetailWithHeaderInput(RemoteActionCompatParcelizer = "PSN")
    public String PSN;

    /**
     * Values are kept as strings, so the code here does no parsing or length checks on them.
     */
    @OfferDemandDetailWithHeaderInput(RemoteActionCompatParcelizer = "AFL")
    public String AFL;
    @OfferDemandDetailWithHeaderInput(RemoteActionCompatParcelizer = "AIP")
    public String AIP;
    @OfferDemandDetailWithHeaderInput(RemoteActionCompatParcelizer = "CTQ")
    public String CTQ;
    @OfferDemandDetailWithHeaderInput(RemoteActionCompatParcelizer = "CTQ_CVM")
    public String CTQ_CVM;
    @OfferDemandDetailWithHeaderInput(RemoteActionCompatParcelizer = "CTQ_SIG")
    public String CTQ_SIG;
    @OfferDemandDetailWithHeaderInput(RemoteActionCompatParcelizer = "CID")
    public String CID;
    @OfferDemandDetailWithHeaderInput(RemoteActionCompatParcelizer = "IAD")
    public String IAD;
    @OfferDemandDetailWithHeaderInput(RemoteActionCompatParcelizer = "IAD_CVM")
    public String IAD_CVM;
    @OfferDemandDetailWithHeaderInput(RemoteActionCompatParcelizer = "IAD_SIG")
    public String IAD_SIG;
    @OfferDemandDetailWithHeaderInput(RemoteActionCompatParcelizer = "FFI")
    public String FFI;
    @OfferDemandDetailWithHeaderInput(RemoteActionCompatParcelizer = "AIP_ODA")
    public String AIP_ODA;
    @OfferDemandDetailWithHeaderInput(RemoteActionCompatParcelizer = "AFL_ODA")
    public String AFL_ODA;
}
