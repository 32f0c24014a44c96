/*
 * Two-level map from an object and an attribute name to a float array, read back as the array's
 * first element.
 */
package o;

import java.util.HashMap;

public final class FloatAttributeCache {

    public HashMap<Object, HashMap<String, float[]>> cache;

    public FloatAttributeCache() {
        cache = new HashMap();
    }

    public final float getFloat(Object obj, String str) {
        HashMap<String, float[]> hashMap;
        // Any missing level, null array or empty array yields NaN instead of throwing, so callers
        // must test with Float.isNaN.
        if (!cache.containsKey(obj) || (hashMap = cache.get(obj)) == null || !hashMap.containsKey(str)) {
            return Float.NaN;
        }
        float[] fArr = hashMap.get(str);
        if (fArr == null) {
            return Float.NaN;
        }
        if (fArr.length > 0) {
            return fArr[0];
        }
        return Float.NaN;
    }
}
