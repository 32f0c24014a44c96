/*
 * Builds request headers holding a request identifier, which is a fresh random UUID unless one is
 * supplied, plus a JSON content type.
 */
package o;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.UUID;

public final class HeaderBuilder {
    public final HashMap<String, String> headers = new HashMap(16);

    @Override
    public final String toString() {
        return "HeadBuilder{headers=" + this.headers + '}';
    }

    public HeaderBuilder() {
        this(UUID.randomUUID().toString());
    }

    public HeaderBuilder(String str) {
        HashMap hashMap = this.headers;
        // A null or empty argument also falls back to a new random UUID.
        hashMap.put("X-Request-ID", TextUtils.isEmpty(str) ? UUID.randomUUID().toString() : str);
        this.headers.put("Content-Type", "application/json");
    }
}
