/*
 * Prefixes log tags with TRuntime., capping their length on older Android versions.
 */
package o;

import android.os.Build;

public final class LogTags {
    public static String logTag(String str) {
        return Build.VERSION.SDK_INT < 26 ? buildTag("TRuntime.", str) : "TRuntime." + str;
    }

    // Below API 26 tags are cut to 23 characters
    private static String buildTag(String str, String str2) {
        String str3 = str + str2;
        // The 9-character prefix leaves room for 14 characters of the name.
        return str3.length() > 23 ? str3.substring(0, 23) : str3;
    }
}
