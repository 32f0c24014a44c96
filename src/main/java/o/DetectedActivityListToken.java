/*
 * Captures the generic type List of DetectedActivity so Gson can look up a list adapter.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.huawei.hms.location.entity.activity.DetectedActivity;

import java.util.List;

public final class DetectedActivityListToken extends TypeToken<List<DetectedActivity>> {
}
