package common;

import android.telephony.CellInfo;

/**
 * A cell reading with the offset that turns its timestamp into time since boot (CellInfoData adds
 * the two, in nanoseconds).
 */
public final class TimedCellInfo {
    public final CellInfo cellInfo;
    public final long timestampOffset;

    public TimedCellInfo(CellInfo cellInfo, long timestampOffset) {
        this.cellInfo = cellInfo;
        this.timestampOffset = timestampOffset;
    }
}
