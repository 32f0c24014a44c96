package o;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Subclassing keeps the generic arguments at runtime for Gson type lookups.
 */
public final class StringMapTypeToken extends TypeToken<Map<String, String>> { }
