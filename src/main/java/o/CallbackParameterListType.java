/*
 * Gson type token that preserves the generic type List<CallbackParameter> at runtime.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class CallbackParameterListType extends TypeToken<List<CallbackParameter>> {
}
