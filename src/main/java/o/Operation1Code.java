/*
 * TLV tag handler that collects one operation record. Tag 19 sets the header, 20 appends an
 * amount, 21 reads the sequence number through BcdUtils, and 22 to 24 append detail entries that
 * keep their tag. Any other tag raises InvalidFormatException.
 */
package o;

import core.InvalidFormatException;

import java.util.ArrayList;
import java.util.List;

public final class Operation1Code extends TlvHandler {
    private boolean amountPending;
    private boolean detailPending;
    List<AmountEntry> amounts = new ArrayList<>();
    List<DetailEntry> details = new ArrayList<>();
    boolean headerPending;
    RecordHeader header;
    boolean sequencePending;
    short sequence;

    public Operation1Code() {
    }

    @Override
    public final void onTag(byte tag, int length, byte[] bytes, int offset) throws InvalidFormatException {
        switch (tag) {
            case 19:
                this.headerPending = false;
                // A repeated tag 19 replaces the earlier header, while amounts and details
                // accumulate.
                this.header = new RecordHeader(bytes, offset, length);
                break;
            case 20:
                this.amountPending = false;
                this.amounts.add(new AmountEntry(bytes, offset, length));
                break;
            case 21:
                this.sequencePending = false;
                // Only the offset is passed here; the tag length is not used for the sequence.
                this.sequence = BcdUtils.readShort(bytes, offset);
                break;
            case 22:
            case 23:
            case 24:
                this.detailPending = false;
                this.details.add(new DetailEntry(tag, bytes, offset, length));
                break;
            default:
                throw new InvalidFormatException();
        }

    }
}
