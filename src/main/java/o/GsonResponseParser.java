/*
 * Parses a JSON string with a single Gson instance into a ResponsePayload and pairs it with the
 * raw text in a ParsedResponse.
 */
package o;

import com.google.gson.Gson;

public final class GsonResponseParser implements ResponseParser
{
    private final Gson gson;
    
    public GsonResponseParser() {
        gson = new Gson();
    }
    
    @Override
    public final Object parse(final String s) {
        return new ParsedResponse<>(s, gson.fromJson(s, ResponsePayload.class));
    }
}
