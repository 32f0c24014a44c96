/*
 * TypeToken capturing the generic List<JsonEntry> type for Gson to read typed lists.
 */
package internal;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class FromJsonListType extends TypeToken<List<JsonEntry>> {
}
