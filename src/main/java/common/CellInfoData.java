/*
 * Turns one Android CellInfo reading into a flat record that Gson writes under upper-case keys.
 * The radio type is tagged in rat as 1 for GSM, 2 for WCDMA, 3 for LTE and 4 for NR.
 * setFromCellInfo fills the record from a TimedCellInfo. The static helpers then work across a
 * list: isLteWithNr detects an LTE cell seen together with NR cells, and markUnknown rewrites
 * those LTE and NR tags to 9. isSameCell matches records by network and cell identity.
 */
package common;

import android.os.Build;
import android.telephony.CellIdentity;
import android.telephony.CellIdentityNr;
import android.telephony.CellInfo;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoNr;
import android.telephony.CellInfoWcdma;
import android.telephony.CellSignalStrength;
import android.telephony.CellSignalStrengthNr;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Iterator;
import java.util.List;

public class CellInfoData
{
    @SerializedName(value="MCC")
    int mcc;
    @SerializedName(value="MNC")
    int mnc;
    @SerializedName(value="LAC")
    public int lac;
    @SerializedName(value="CELLID")
    public long cellId;
    @SerializedName(value="SIGNALSTRENGTH")
    int signalStrength;
    @SerializedName(value="BOOTTIME")
    long bootTime;
    @SerializedName(value="CHANNELNUM")
    int channelNum;
    @SerializedName(value="RAT")
    int rat;
    @SerializedName(value="PHYSICAL_IDENTITY")
    int physicalIdentity;
    
    /**
     * Returns false, leaving every field untouched, only when the reading is none of the four
     * handled types, or is NR on an SDK below 29. Each handled branch overwrites only the fields
     * it reads, so a reused record can keep older values in the others.
     */
    public final boolean setFromCellInfo(final TimedCellInfo timedCellInfo) {
        final CellInfo cellInfo = timedCellInfo.cellInfo;
        if (cellInfo instanceof CellInfoGsm) {
            final CellInfoGsm cellInfoGsm = (CellInfoGsm)cellInfo;
            if (cellInfoGsm != null) {
                this.mcc = cellInfoGsm.getCellIdentity().getMcc();
                this.mnc = cellInfoGsm.getCellIdentity().getMnc();
                this.lac = cellInfoGsm.getCellIdentity().getLac();
                this.cellId = cellInfoGsm.getCellIdentity().getCid();
                this.signalStrength = cellInfoGsm.getCellSignalStrength().getDbm();
                // Below SDK 24 the GSM branch leaves channelNum and physicalIdentity as they were.
                if (Build.VERSION.SDK_INT >= 24) {
                    this.channelNum = cellInfoGsm.getCellIdentity().getArfcn();
                    this.physicalIdentity = cellInfoGsm.getCellIdentity().getBsic();
                }
                this.rat = 1;
            }
        }
        else if (cellInfo instanceof CellInfoWcdma) {
            final CellInfoWcdma cellInfoWcdma = (CellInfoWcdma)cellInfo;
            if (cellInfoWcdma != null) {
                this.mcc = cellInfoWcdma.getCellIdentity().getMcc();
                this.mnc = cellInfoWcdma.getCellIdentity().getMnc();
                this.lac = cellInfoWcdma.getCellIdentity().getLac();
                this.cellId = cellInfoWcdma.getCellIdentity().getCid();
                this.signalStrength = cellInfoWcdma.getCellSignalStrength().getDbm();
                if (Build.VERSION.SDK_INT >= 24) {
                    this.channelNum = cellInfoWcdma.getCellIdentity().getUarfcn();
                }
                this.physicalIdentity = cellInfoWcdma.getCellIdentity().getPsc();
                this.rat = 2;
            }
        }
        else if (cellInfo instanceof CellInfoLte) {
            final CellInfoLte cellInfoLte = (CellInfoLte) cellInfo;
            if (cellInfoLte != null) {
                this.mcc = cellInfoLte.getCellIdentity().getMcc();
                this.mnc = cellInfoLte.getCellIdentity().getMnc();
                // For LTE the tracking area code goes into lac and the cell identity into cellId,
                // so all radio types share one set of fields.
                this.lac = cellInfoLte.getCellIdentity().getTac();
                this.cellId = cellInfoLte.getCellIdentity().getCi();
                this.signalStrength = cellInfoLte.getCellSignalStrength().getDbm();
                if (Build.VERSION.SDK_INT >= 24) {
                    this.channelNum = cellInfoLte.getCellIdentity().getEarfcn();
                }
                this.physicalIdentity = cellInfoLte.getCellIdentity().getPci();
                this.rat = 3;
            }
        }
        else {
            if (Build.VERSION.SDK_INT < 29 || !(cellInfo instanceof CellInfoNr)) {
                LogUtil.log("LocCellInfo", "unknown cellInfo");
                return false;
            }
            final CellInfoNr cellInfoNr = (CellInfoNr) cellInfo;
            if (cellInfoNr != null) {
                final CellIdentity cellIdentity = cellInfoNr.getCellIdentity();
                if (cellIdentity instanceof CellIdentityNr) {
                    final CellIdentityNr cellIdentityNr = (CellIdentityNr)cellIdentity;
                    final String mccString = cellIdentityNr.getMccString();
                    final String mncString = cellIdentityNr.getMncString();
                    // Integer.MAX_VALUE is the platform's marker for an unavailable value. getDbm
                    // overwrites this seed, and MAX_VALUE still present after the fallback below
                    // means no usable strength was found.
                    this.signalStrength = Integer.MAX_VALUE;
                    this.signalStrength = cellInfoNr.getCellSignalStrength().getDbm();
                    if (this.signalStrength == Integer.MAX_VALUE) {
                        // No dBm reported: fall back to the SS or CSI reference signal power
                        final CellSignalStrength cellSignalStrength = cellInfoNr.getCellSignalStrength();
                        if (cellSignalStrength instanceof CellSignalStrengthNr) {
                            final CellSignalStrengthNr cellSignalStrengthNr = (CellSignalStrengthNr) cellSignalStrength;
                            final int ssRsrp = cellSignalStrengthNr.getSsRsrp();
                            final int ssRsrq = cellSignalStrengthNr.getSsRsrq();
                            final int ssSinr = cellSignalStrengthNr.getSsSinr();
                            final int csiRsrp = cellSignalStrengthNr.getCsiRsrp();
                            final int csiRsrq = cellSignalStrengthNr.getCsiRsrq();
                            final int csiSinr = cellSignalStrengthNr.getCsiSinr();
                            // A source is used only when all three of its values are reported. A
                            // positive RSRP is negated so it is stored as a negative number, e.g.
                            // 95 becomes -95.
                            if (ssRsrp != Integer.MAX_VALUE && ssRsrq != Integer.MAX_VALUE && ssSinr != Integer.MAX_VALUE) {
                                this.signalStrength = ((ssRsrp > 0) ? (-ssRsrp) : ssRsrp);
                            }
                            else if (csiRsrp != Integer.MAX_VALUE && csiRsrq != Integer.MAX_VALUE && csiSinr != Integer.MAX_VALUE) {
                                this.signalStrength = ((csiRsrp > 0) ? (-csiRsrp) : csiRsrp);
                            }
                        }
                    }
                    // Without a strength, the NR identity is not stored and rat keeps its prior
                    // value, yet bootTime is still set and true is returned. Integer.parseInt
                    // throws NumberFormatException if an MCC or MNC string is not numeric.
                    if (this.signalStrength != Integer.MAX_VALUE) {
                        if (!TextUtils.isEmpty((CharSequence)mccString)) {
                            this.mcc = Integer.parseInt(mccString);
                        }
                        if (!TextUtils.isEmpty((CharSequence)mncString)) {
                            this.mnc = Integer.parseInt(mncString);
                        }
                        this.cellId = cellIdentityNr.getNci();
                        this.lac = cellIdentityNr.getTac();
                        this.channelNum = cellIdentityNr.getNrarfcn();
                        this.physicalIdentity = cellIdentityNr.getPci();
                        this.rat = 4;
                    }
                }
            }
        }
        // getTimeStamp is in nanoseconds since boot, and the offset is added before dividing by
        // 1,000,000. A timestamp of 3,000,000,000 with offset 500,000,000 gives a bootTime of 3500
        // ms.
        this.bootTime = (timedCellInfo.cellInfo.getTimeStamp() + timedCellInfo.timestampOffset) / 1000000L;
        return true;
    }
    
    /**
     * True only when the given record is LTE and the list holds at least one NR record. An empty
     * list gives false, and the given record itself is not looked up in the list.
     */
    public static boolean isLteWithNr(final CellInfoData cellInfoData, final List<CellInfoData> list) {
        if (cellInfoData.rat != 3) {
            return false;
        }
        final Iterator<CellInfoData> iterator = list.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().rat != 4) {
               continue;
            }
           return true;
        }
        return false;
    }
    
    /**
     * Mutates in place: the given record and every list entry tagged LTE or NR get rat 9, while
     * GSM and WCDMA entries keep their tags.
     */
    public static void markUnknown(final CellInfoData cellInfoData, final List<CellInfoData> list) {
        cellInfoData.rat = 9;
        for (final CellInfoData other : list) {
            if (other.rat == 4 || other.rat == 3) {
                other.rat = 9;
            }
        }
    }
    
    /**
     * Compares only mcc, mnc, lac and cellId, so the same cell read at another time or strength
     * still matches; null gives false.
     */
    public final boolean isSameCell(final CellInfoData cellInfoData) {
        return cellInfoData != null && this.mcc == cellInfoData.mcc && this.mnc == cellInfoData.mnc
                && this.lac == cellInfoData.lac && this.cellId == cellInfoData.cellId;
    }
    
    @Override
    public String toString() {
        // mcc, mnc and lac are joined with no separator, so mcc 286, mnc 1 and lac 42 print as
        // 286142, and rat follows bootTime directly.
        return ("" + this.mcc) + "" + this.mnc + "" + this.lac + ", signalStrength=" + this.signalStrength + ", bootTime=" + this.bootTime + "" + this.rat + ", channelNum=" + this.channelNum + '}';
    }
}
