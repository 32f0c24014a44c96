/*
 * Reports the Android API level of the running device through Build.VERSION.SDK_INT.
 */
package o;

import android.os.Build;

public final class SdkIntProvider implements AdjustLinkResolution$AdjustLinkResolutionCallback {
    @Override
    public final int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }
}
