package o;

import java.util.LinkedHashMap;

/**
 * Hands out parameters in insertion order (ParamHolder).
 */
public interface ParamProvider {
    LinkedHashMap<String, String> getParams();
}
