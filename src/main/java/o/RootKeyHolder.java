/*
 * Builds a byte array from three strings and a source string through getRequestDeviceName and
 * setMasterNotifId, and hands out copies of it.
 */
package o;

import android.os.Build;

public class RootKeyHolder {
    private byte[] value = null;

    private RootKeyHolder() {
    }

    /**
     * The only way to get an instance, since the constructor is private; the source string is
     * turned into bytes first, and both branches pass 16 and differ only in the last flag.
     */
    public static RootKeyHolder write(String first, String second, String third, String source) {
        RootKeyHolder result = new RootKeyHolder();
        byte[] sourceBytes = getRequestDeviceName.write(source);
        // Below API 26 the flag is false; on API 26 and above it is true.
        if (Build.VERSION.SDK_INT < 26) {
            result.value = setMasterNotifId.write(first, second, third, sourceBytes, 16, false);
        } else {
            result.value = setMasterNotifId.write(first, second, third, sourceBytes, 16, true);
        }
        return result;
    }

    public final byte[] read() {
        // A copy is returned, so callers cannot change the held array through the result.
        return (byte[]) this.value.clone();
    }
}
