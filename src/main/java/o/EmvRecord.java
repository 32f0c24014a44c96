/*
 * Describes one EMV record: its raw value as a hex buffer, plus its record number and SFI as
 * JSON-mapped bytes.
 */
package o;

public class EmvRecord {
    @JsonField(name = "recordValue")
    public HexBuffer recordValue;

    @JsonField(name = "recordNumber")
    public byte recordNumber;

    @JsonField(name = "sfi")
    public byte sfi;

    @Override
    public java.lang.String toString() {
        // Renders the value as upper-case hex through Commons Codec. A null recordValue throws
        // here, and the byte fields print as signed decimals.
        return "Record{" +
                "recordNumber=" + recordNumber +
                ", sfi=" + sfi +
                ", recordValue=" + new java.lang.String(org.apache.commons.codec.binary.Hex.encodeHex(recordValue.bytes)).toUpperCase() +
                '}';
    }
}
