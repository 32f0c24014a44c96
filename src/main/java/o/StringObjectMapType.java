/*
 * Gson type token for Map<String, Object>, which keeps the generic type available for
 * deserialization.
 */
package o;

public final class StringObjectMapType extends com.google.gson.reflect.TypeToken<java.util.Map<java.lang.String, java.lang.Object>> {
}
