/*
 * Holds a map named errors from string keys to string values.
 */
package o;

import java.util.HashMap;

public class StringMapData {

    public HashMap<String, String> errors;
}
