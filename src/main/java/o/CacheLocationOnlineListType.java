/*
 * Captures the generic type List of CacheLocationOnline so Gson can deserialize JSON arrays into
 * it.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.huawei.location.nlp.network.request.CacheLocationOnline;

import java.util.List;

public final class CacheLocationOnlineListType extends TypeToken<List<CacheLocationOnline>> {
}
