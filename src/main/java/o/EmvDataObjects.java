/*
 * Holds EMV card data elements as hex buffers, each mapped to its own JSON key. Base elements such
 * as AIP, AFL, CTQ and IAD sit beside their ODA, CVM or SIG variants as separate fields, so each
 * is serialized independently. The class has no methods that interpret the bytes.
 */
package o;

public class EmvDataObjects {
    @JsonField(name = "track2")
    public HexBuffer track2;

    @JsonField(name = "FFI")
    public HexBuffer ffi;

    @JsonField(name = "AIP")
    public HexBuffer aip;

    @JsonField(name = "AIP_ODA")
    public HexBuffer aipOda;

    @JsonField(name = "AFL")
    public HexBuffer afl;

    @JsonField(name = "AFL_ODA")
    public HexBuffer aflOda;

    @JsonField(name = "PAN")
    public HexBuffer pan;

    @JsonField(name = "expDate")
    public HexBuffer expDate;

    @JsonField(name = "PSN")
    public HexBuffer psn;

    @JsonField(name = "CTQ")
    public HexBuffer ctq;

    @JsonField(name = "CTQ_CVM")
    public HexBuffer ctqCvm;

    @JsonField(name = "CTQ_SIG")
    public HexBuffer ctqSig;

    @JsonField(name = "IAD")
    public HexBuffer iad;

    @JsonField(name = "IAD_CVM")
    public HexBuffer iadCvm;

    @JsonField(name = "IAD_SIG")
    public HexBuffer iadSig;

    @JsonField(name = "CID")
    public HexBuffer cid;
}
