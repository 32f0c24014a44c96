/*
 * Gson type token that captures the generic type Map<String, Object> for deserialization.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class Adjust extends TypeToken<Map<String, Object>> {
}
