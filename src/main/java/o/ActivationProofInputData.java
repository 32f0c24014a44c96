/*
 * Holds device and operating-system properties as public strings, each tagged with a JsonField
 * name equal to its field name; being abstract, it is instantiated only through subclasses.
 */
package o;

public abstract class ActivationProofInputData {
    @JsonField(name = "imei")
    public String imei;
    @JsonField(name = "macAddress")
    public String macAddress;
    @JsonField(name = "manufacturer")
    public String manufacturer;
    @JsonField(name = "model")
    public String model;
    /**
     * NFC support is a String like every other field, not a boolean.
     */
    @JsonField(name = "nfcSupport")
    public String nfcSupport;
    @JsonField(name = "osFirmwareBuild")
    public String osFirmwareBuild;
    @JsonField(name = "osName")
    public String osName;
    @JsonField(name = "osUniqueIdentifier")
    public String osUniqueIdentifier;
    @JsonField(name = "osVersion")
    public String osVersion;
    @JsonField(name = "product")
    public String product;
    /**
     * Screen size is also a single String, not numeric dimensions.
     */
    @JsonField(name = "screenSize")
    public String screenSize;
}
