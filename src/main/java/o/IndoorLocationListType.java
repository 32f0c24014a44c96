/*
 * Holds List<IndoorLocation> as a Gson TypeToken so the element type is kept at runtime.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.huawei.location.nlp.network.request.IndoorLocation;

import java.util.List;

public final class IndoorLocationListType extends TypeToken<List<IndoorLocation>> {
}
