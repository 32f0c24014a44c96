package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The type token of o.NamedDataItemContainer's list, so that Gson reads its entries as o.NamedDataItem (as
 * o.DebtYearListToken does for DebtYear). No file held it.
 */
public final class NamedDataItemListTypeToken extends TypeToken<List<NamedDataItem>> {
}
