package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The type token of o.getDeepLinkComponent's list, so that Gson reads its entries as o.fromJson (as
 * o.DebtYearListToken does for DebtYear). No file held it.
 */
public final class getAppSecret extends TypeToken<List<fromJson>> {
}
