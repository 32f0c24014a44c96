package com.sylatix.mcbp.remotemanagement.mcbpV1.profile;

import o.OfferDemandDetailWithHeaderInput;

/**
 * One record entry. The annotation key "SFI" is upper case while the field is sfi, so a key must
 * not be derived from a field name.
 */
class Records {
    @OfferDemandDetailWithHeaderInput(RemoteActionCompatParcelizer = "SFI")
    public String sfi;
    @OfferDemandDetailWithHeaderInput(RemoteActionCompatParcelizer = "recordNumber")
    public String recordNumber;
    @OfferDemandDetailWithHeaderInput(RemoteActionCompatParcelizer = "recordValue")
    public String recordValue;
}
