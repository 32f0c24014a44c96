/*
 * Serializes and deserializes LocationBaseRequest as Gson JSON objects and leaves the per-field
 * work to the request itself. Writing opens an object and lets the request emit its fields through
 * the injected name writer. Reading maps each field name to a numeric id through the injected name
 * reader and hands that id to the request. Null is written as JSON null, and a JSON null reads
 * back as null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.huawei.hms.support.api.entity.location.common.LocationBaseRequest;

import java.io.IOException;

public final class LocationBaseRequestTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader list;
    private FieldNameWriter environment;
    public LocationBaseRequestTypeAdapter(Gson gson, FieldNameReader list, FieldNameWriter environment) {
        this.gson = gson;
        this.list = list;
        this.environment = environment;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        LocationBaseRequest request = (LocationBaseRequest) value;
        FieldNameWriter environment = this.environment;
        jsonWriter.beginObject();
        request.IconCompatParcelizer(jsonWriter, environment);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            // The null token must be consumed so the reader is left positioned after this value.
            jsonReader.skipValue();
            return null;
        }
        LocationBaseRequest request = new LocationBaseRequest();
        FieldNameReader list = this.list;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = list.readFieldId(jsonReader);
            // Each call must consume exactly one value, so the reader lands on the next name or on
            // the object end.
            request.write(jsonReader, fieldId);
        }
        jsonReader.endObject();
        return request;
    }
}
