/*
 * Reads four bytes from setPaymentSerialText at offset 44 past read.initViewTreeOwners, in
 * big-endian order when read.ResultReceiver is set and little-endian otherwise. The value is
 * stored as an unsigned number in the inherited IconCompatParcelizer field.
 */
package o;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class UnsignedIntField extends setMaskInd.RemoteActionCompatParcelizer
{
    public UnsignedIntField(final setPaymentSerialText setPaymentSerialText, final setMaskInd.read read) throws IOException {
        final ByteBuffer allocate = ByteBuffer.allocate(8);
        ByteOrder byteOrder;
        if (read.ResultReceiver) {
            byteOrder = ByteOrder.BIG_ENDIAN;
        }
        else {
            byteOrder = ByteOrder.LITTLE_ENDIAN;
        }
        allocate.order(byteOrder);
        // read.write * 0 always adds nothing, so the offset does not depend on read.write.
        setPaymentSerialText.ResultReceiver(allocate, read.initViewTreeOwners + read.write * 0 + 44L, 4);
        // The mask keeps the value unsigned. For example, four 0xFF bytes give getInt() -1, which
        // becomes 4294967295.
        this.IconCompatParcelizer = (allocate.getInt() & 0xFFFFFFFFL);
    }
}
