package o;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Subclassing keeps the generic map type available to Gson at runtime.
 */
public final class StringMapTypeToken extends TypeToken<HashMap<String, String>> {
    // Type token to help Gson marshal generic string map object.
}
