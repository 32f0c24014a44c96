package o;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Captures the generic type HashMap<String, String>, which erasure would otherwise lose, for Gson
 * to use.
 */
public final class StringMapTypeToken extends TypeToken<HashMap<String, String>> {
}
