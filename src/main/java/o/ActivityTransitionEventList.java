/*
 * Gson type token that keeps the full List<ActivityTransitionEvent> type at runtime.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.huawei.hms.location.entity.activity.ActivityTransitionEvent;

import java.util.List;

public final class ActivityTransitionEventList extends TypeToken<List<ActivityTransitionEvent>> {
}
