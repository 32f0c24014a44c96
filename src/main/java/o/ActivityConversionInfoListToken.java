/*
 * Captures the generic type List of ActivityConversionInfo so Gson can look up a list adapter.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.huawei.hms.location.ActivityConversionInfo;

import java.util.List;

public final class ActivityConversionInfoListToken extends TypeToken<List<ActivityConversionInfo>> {
}
