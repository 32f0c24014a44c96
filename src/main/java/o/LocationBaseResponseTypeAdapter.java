/*
 * Gson adapter for LocationBaseResponse. Every instance is written as an empty JSON object, so
 * none of the response's fields reach the output. Reading creates a fresh instance and passes the
 * JSON to that instance to consume.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.huawei.hms.support.api.entity.location.common.LocationBaseResponse;

import java.io.IOException;

public final class LocationBaseResponseTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader cmsReader;
    private FieldNameWriter helper;

    public LocationBaseResponseTypeAdapter(Gson gson, FieldNameReader cmsReader, FieldNameWriter helper) {
        this.gson = gson;
        this.cmsReader = cmsReader;
        this.helper = helper;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter writer, Object obj) throws IOException {
        if (obj == null) {
            writer.nullValue();
            return;
        }
        LocationBaseResponse locationBaseResponse = (LocationBaseResponse) obj;
        writer.beginObject();
        writer.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader reader) throws IOException {
        // A JSON null is consumed and mapped to a null result instead of an empty instance.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        LocationBaseResponse locationBaseResponse = new LocationBaseResponse();
        // The reader and the FieldNameReader are handed to the instance's write method. This
        // adapter neither opens nor closes the JSON object itself, unlike the other read paths.
        locationBaseResponse.write(reader, this.cmsReader);
        return locationBaseResponse;
    }
}
