package o;

/**
 * Serialized keys differ from the Java names, e.g. field aipOda is keyed "AIP_ODA" and ffi is
 * "FFI". Renaming a field keeps the wire format; changing an annotation name does not.
 */
public class EmvDataObjects {
    @SerializedField(name = "track2")
    public ByteValue track2;

    @SerializedField(name = "FFI")
    public ByteValue ffi;

    @SerializedField(name = "AIP")
    public ByteValue aip;

    @SerializedField(name = "AIP_ODA")
    public ByteValue aipOda;

    @SerializedField(name = "AFL")
    public ByteValue afl;

    @SerializedField(name = "AFL_ODA")
    public ByteValue aflOda;

    @SerializedField(name = "PAN")
    public ByteValue pan;

    @SerializedField(name = "expDate")
    public ByteValue expDate;

    @SerializedField(name = "PSN")
    public ByteValue psn;

    @SerializedField(name = "CTQ")
    public ByteValue ctq;

    @SerializedField(name = "CTQ_CVM")
    public ByteValue ctqCvm;

    @SerializedField(name = "CTQ_SIG")
    public ByteValue ctqSig;

    @SerializedField(name = "IAD")
    public ByteValue iad;

    @SerializedField(name = "IAD_CVM")
    public ByteValue iadCvm;

    @SerializedField(name = "IAD_SIG")
    public ByteValue iadSig;

    @SerializedField(name = "CID")
    public ByteValue cid;
}
