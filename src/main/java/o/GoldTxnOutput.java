/*
 * Describes a delta filter to its caller. It supplies a one-byte header, reports filter id 3 and
 * flushability, and wraps output in a DeltaOutputStream that uses its own clone of the settings.
 */
package o;

final class GoldTxnOutput extends ProductFinancialWithHeaderOutput implements DeltaFilterCodec {
    private final byte[] header;
    private final DeltaSettings text;

    GoldTxnOutput(DeltaSettings settings) {
        byte[] headerBytes = new byte[1];
        this.header = headerBytes;
        // The header stores distance minus one, so distance 1 gives 0 and distance 256 casts to
        // byte -1 (0xFF).
        headerBytes[0] = (byte) (settings.distance - 1);
        this.text = (DeltaSettings) settings.clone();
    }

    @Override
    public final CompletableOutputStream wrapOutput(CompletableOutputStream out, BufferCache cache) {
        return new DeltaOutputStream(out, this.text);
    }

    @Override
    public final boolean isFlushable() {
        return true;
    }

    @Override
    public final long getFilterId() {
        return 3L;
    }

    @Override
    public final byte[] getHeaderBytes() {
        return this.header;
    }
}
