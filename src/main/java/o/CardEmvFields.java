package o;

/**
 * Each field is serialized under a key identical to its own name.
 */
public class CardEmvFields {
    @SerializedField(name = "p")
    public ByteValue p;

    @SerializedField(name = "q")
    public ByteValue q;

    @SerializedField(name = "u")
    public ByteValue u;

    @SerializedField(name = "dp")
    public ByteValue dp;

    @SerializedField(name = "dq")
    public ByteValue dq;
}
