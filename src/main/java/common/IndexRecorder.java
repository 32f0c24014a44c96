/*
 * Records every block size pair added to the XZ index, in order, alongside the base class's own
 * accounting.
 */
package common;

import java.util.ArrayList;

public final class IndexRecorder extends XzIndexBase {
    public final ArrayList<XzIndexRecord> records;

    public IndexRecorder() {
        super(new XzException("XZ Stream or its Index has grown too big"));
        this.records = new ArrayList<>();
    }

    @Override
    public final void add(long blockSize, long uncompressedSize) throws XzException {
        // The base add runs first, so a pair it rejects is never recorded.
        super.add(blockSize, uncompressedSize);
        this.records.add(new XzIndexRecord(blockSize, uncompressedSize));
    }
}
