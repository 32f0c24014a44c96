/*
 * Supplies ordered string key-value parameters and a single encoded string form.
 */
package o;

import java.util.LinkedHashMap;

public interface ParameterSource {
    LinkedHashMap<String, String> parameters();
    String encode();
}
