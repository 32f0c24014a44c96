/*
 * Captures the generic type List of SettingName so Gson can resolve the element type at runtime.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

final class NameListToken extends TypeToken<List<SettingName>> {
}
