/*
 * Gson type token that preserves HashMap<String, String> for deserialization.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class StringMapType extends TypeToken<HashMap<String, String>> {
}
