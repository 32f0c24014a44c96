/*
 * Subclasses Gson's TypeToken to keep the List<OfflineLocationResponseData> type at runtime for
 * deserialization.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.huawei.hms.support.api.entity.location.offlinelocation.OfflineLocationResponseData;

import java.util.List;

public final class OfflineLocationListToken extends TypeToken<List<OfflineLocationResponseData>> {
}
