package o;

import java.util.Map;

/**
 * A deeplink as its generated Gson adapter (DeeplinkTypeAdapter) writes and reads it: its value and
 * its parameters. No file held it.
 */
public class DeeplinkData {
    public String value;
    public Map<String, Object> params;
}
