package o;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Captures the type HashMap<String, String> so Gson can deserialize maps of strings.
 */
public final class StringMapTypeToken extends TypeToken<HashMap<String, String>> {
}
