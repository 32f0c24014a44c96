/*
 * Holds a string, a flag and a string-to-string map; the public constructor starts them as an
 * empty string, true, and an empty insertion-ordered map.
 */
package o;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class setCallbackParameters {
    public String read;
    public boolean RemoteActionCompatParcelizer;
    public Map<String, String> ResultReceiver;

    /**
     * Both arguments are checked for null, which throws before any field is set.
     */
    private setCallbackParameters(String str, Map<String, String> map) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(map, "");
        this.read = str;
        this.RemoteActionCompatParcelizer = true;
        this.ResultReceiver = map;
    }

    private setCallbackParameters(byte b) {
        this("", new LinkedHashMap());
    }

    public setCallbackParameters() {
        this((byte) 0);
    }
}
