package common;

import org.json.JSONObject;

/**
 * Base of the request and response beans: each gives its JSON form and fills itself from a parsed
 * value.
 */
public abstract class JsonBean {
    public abstract JSONObject toJson();

    public abstract void create(Object obj);
}
