/*
 * Captures the generic type List<IndoorLocation> so Gson can deserialize JSON arrays into it.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.huawei.location.nlp.network.request.IndoorLocation;

import java.util.List;

public final class IndoorLocationTypeToken extends TypeToken<List<IndoorLocation>> {
}
