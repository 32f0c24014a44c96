/*
 * Compares two Wi-Fi scan results as one reading when their BSSID and timestamp both agree.
 */
package common;

import android.net.wifi.ScanResult;
import android.text.TextUtils;
import o.EqualityMatcher;

public final class ScanResultMatcher implements EqualityMatcher
{
    public static final ScanResultMatcher INSTANCE;

    @Override
    public final boolean matches(final Object first, final Object second) {
        // Both arguments must be ScanResult objects, or these casts throw ClassCastException.
        final ScanResult scanResult = (ScanResult)first;
        final ScanResult scanResult2 = (ScanResult)second;
        // TextUtils.equals treats two null BSSIDs as equal, so matching then rests on the
        // timestamp alone.
        return TextUtils.equals(scanResult.BSSID, scanResult2.BSSID) && scanResult.timestamp == scanResult2.timestamp;
    }

    private ScanResultMatcher() {
    }

    static {
        INSTANCE = new ScanResultMatcher();
    }
}
