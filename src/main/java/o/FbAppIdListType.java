/*
 * Gson TypeToken that keeps the List<FbAppIdItem> element type through erasure.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class FbAppIdListType extends TypeToken<List<FbAppIdItem>> {
}
