package o;

/**
 * Each annotation name repeats its field name exactly, so renaming a field leaves its annotated
 * name unchanged.
 */
public abstract class ActivationProofInputData {
    @OfferDemandDetailWithHeaderInput(name = "imei")
    public String imei;
    @OfferDemandDetailWithHeaderInput(name = "macAddress")
    public String macAddress;
    @OfferDemandDetailWithHeaderInput(name = "manufacturer")
    public String manufacturer;
    @OfferDemandDetailWithHeaderInput(name = "model")
    public String model;
    /**
     * Held as a String, not a boolean, like every other field here.
     */
    @OfferDemandDetailWithHeaderInput(name = "nfcSupport")
    public String nfcSupport;
    @OfferDemandDetailWithHeaderInput(name = "osFirmwareBuild")
    public String osFirmwareBuild;
    @OfferDemandDetailWithHeaderInput(name = "osName")
    public String osName;
    @OfferDemandDetailWithHeaderInput(name = "osUniqueIdentifier")
    public String osUniqueIdentifier;
    @OfferDemandDetailWithHeaderInput(name = "osVersion")
    public String osVersion;
    @OfferDemandDetailWithHeaderInput(name = "product")
    public String product;
    @OfferDemandDetailWithHeaderInput(name = "screenSize")
    public String screenSize;
}
