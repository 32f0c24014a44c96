/*
 * Captures the generic type List<DebtYear> so that Gson can deserialize a JSON array into it.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class DebtYearListToken extends TypeToken<List<DebtYear>>
{
}
