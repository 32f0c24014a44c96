/*
 * Thread-safe string-to-string map capped at 64 keys, where trimmed keys and values are cut to
 * maxValueLength characters. Every method locks on the instance. getAttributes therefore returns a
 * read-only snapshot that later writes do not change. Both put and putAll refuse a new key once
 * the cap is reached, while updating a key already present is still allowed.
 */
package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import common.ObjectUtils;

public final class BoundedAttributeMap {
    private final Map<String, String> attributes = new HashMap();
    private final int maxEntries = 64;
    private final int maxValueLength;

    public BoundedAttributeMap(int i) {
        this.maxValueLength = i;
    }

    public final Map<String, String> getAttributes() {
        Map<String, String> unmodifiableMap;
        synchronized (this) {
            unmodifiableMap = Collections.unmodifiableMap(new HashMap(this.attributes));
        }
        return unmodifiableMap;
    }

    /**
     * Returns true only when the stored value actually changes. A null value is compared as null
     * but stored as "". So a null for an absent key returns false and stores nothing, and a null
     * for a key holding "x" stores "".
     */
    public final boolean put(String str, String str2) {
        synchronized (this) {
            String normalizeKey = normalizeKey(str);
            if (this.attributes.size() >= this.maxEntries && !this.attributes.containsKey(normalizeKey)) {
                LimitWarnings.warnLimitReached();
                return false;
            }
            if (str2 != null) {
                str2 = str2.trim();
                if (str2.length() > this.maxValueLength) {
                    str2 = str2.substring(0, this.maxValueLength);
                }
            }
            if (ObjectUtils.equals(this.attributes.get(normalizeKey), str2)) {
                return false;
            }
            Map<String, String> map = this.attributes;
            if (str2 == null) {
                str2 = "";
            }
            map.put(normalizeKey, str2);
            return true;
        }
    }

    /**
     * Unlike put, this always writes and does no equality check. Entries rejected by the cap are
     * counted, and only one warning is raised for the whole batch.
     */
    public final void putAll(Map<String, String> map) {
        synchronized (this) {
            int i = 0;
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String normalizeKey = normalizeKey(entry.getKey());
                if (this.attributes.size() >= this.maxEntries && !this.attributes.containsKey(normalizeKey)) {
                    i++;
                } else {
                    String value = entry.getValue();
                    if (value == null) {
                        value = "";
                    } else {
                        value = value.trim();
                        if (value.length() > this.maxValueLength) {
                            value = value.substring(0, this.maxValueLength);
                        }
                    }
                    this.attributes.put(normalizeKey, value);
                }
            }
            if (i > 0) {
                LimitWarnings.warnLimitReached();
            }
        }
    }

    /**
     * Keys are cut by the value limit too, so with limit 3 the key " abcd " becomes "abc".
     */
    private String normalizeKey(String str) {
        if (str == null) {
            throw new IllegalArgumentException("Custom attribute key must not be null.");
        }
        str = str.trim();
        if (str.length() > this.maxValueLength) {
            str = str.substring(0, this.maxValueLength);
        }
        return str;
    }
}
