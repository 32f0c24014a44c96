/*
 * Converts a Bundle into a HashMap with the same keys and values, as a Channel2 write function.
 */
package o;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class BundleMapConverter implements Channel2.WriteFunction {
    @Override
    public final Object write(Object object) {
        Bundle bundle = (Bundle) object;
        Map hashMap = new HashMap();
        // A null bundle gives an empty map rather than null.
        if (bundle != null) {
            Iterator it = bundle.keySet().iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                hashMap.put(str, bundle.get(str));
            }
        }
        return hashMap;
    }
}
