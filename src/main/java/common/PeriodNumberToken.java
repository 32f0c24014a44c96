/*
 * A Gson TypeToken that keeps the generic type List<ActivityConversionInfo> available despite
 * erasure.
 */
package common;

import com.google.gson.reflect.TypeToken;
import com.huawei.hms.location.ActivityConversionInfo;

import java.util.List;

public final class PeriodNumberToken extends TypeToken<List<ActivityConversionInfo>> {
}
