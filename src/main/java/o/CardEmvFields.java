/*
 * Holds five hex byte buffers, bound to the JSON keys p, q, u, dp and dq.
 */
package o;

public class CardEmvFields {
    @JsonField(name = "p")
    public HexBuffer p;

    @JsonField(name = "q")
    public HexBuffer q;

    @JsonField(name = "u")
    public HexBuffer u;

    @JsonField(name = "dp")
    public HexBuffer dp;

    @JsonField(name = "dq")
    public HexBuffer dq;
}
