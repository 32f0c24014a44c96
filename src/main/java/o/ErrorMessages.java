/*
 * Maps numeric result codes to fixed names, with a generated fallback for unknown codes.
 */
package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ErrorMessages {
    private static final Map<Integer, String> ERROR_MESSAGES;

    static {
        Map hashMap = new HashMap();
        hashMap.put(0, "SUCCESS");
        hashMap.put(10000, "INTERNAL_ERROR");
        hashMap.put(10100, "SCAN_RESULT_ERROR");
        hashMap.put(11000, "LOCATION_CLOUD_ERROR");
        // Wrapped unmodifiable so the table cannot change after class loading.
        ERROR_MESSAGES = Collections.unmodifiableMap(hashMap);
    }

    public static String getErrorMessage(int i) {
        String str = ERROR_MESSAGES.get(i);
        // An unknown code such as 42 yields "unknown error code:42".
        return str == null ? new StringBuilder("unknown error code:").append(i).toString() : str;
    }
}
