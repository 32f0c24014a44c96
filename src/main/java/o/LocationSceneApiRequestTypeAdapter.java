/*
 * Gson adapter for LocationSceneApiRequest that maps JSON names to int ids through the injected
 * FieldNameReader and FieldNameWriter. On write, the nested request goes out under id 324 and the
 * request then writes its other fields itself. On read, id 218 fills the nested request and every
 * other id is handed to request.write. A JSON null maps to a null object in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.huawei.hms.location.LocationSceneRequest;
import com.huawei.hms.support.api.entity.location.enhance.LocationSceneApiRequest;

import java.io.IOException;

/**
 * Works like LocationBaseRequestTypeAdapter but for LocationSceneApiRequest, and it handles the nested
 * locationSceneRequest field itself through Gson.
 */
public final class LocationSceneApiRequestTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader list;
    private FieldNameWriter environment;
    public LocationSceneApiRequestTypeAdapter(Gson gson, FieldNameReader list, FieldNameWriter environment) {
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
        LocationSceneApiRequest request = (LocationSceneApiRequest) value;
        Gson gson = this.gson;
        FieldNameWriter environment = this.environment;
        jsonWriter.beginObject();
        // This is false only when the field refers to the request itself, so a null nested request
        // still reaches the chosen adapter.
        if ((Object) request != request.locationSceneRequest) {
            environment.writeFieldName(jsonWriter, 324);
            LocationSceneRequest locationSceneRequest = request.locationSceneRequest;
            RuntimeTypeAdapterChooser.getAdapterFor(gson, LocationSceneRequest.class, locationSceneRequest).write(jsonWriter, locationSceneRequest);
        }
        request.IconCompatParcelizer(jsonWriter, environment);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            // skipValue consumes the null token so the enclosing reader stays in step.
            jsonReader.skipValue();
            return null;
        }
        LocationSceneApiRequest request = new LocationSceneApiRequest();
        Gson gson = this.gson;
        FieldNameReader list = this.list;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = list.readFieldId(jsonReader);
            // Peeked before dispatch, while the reader still sits on this field's value.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            if (fieldId != 218) {
                // Any other id, null or not, is left to the request, which must consume the value
                // for the loop to move on.
                request.write(jsonReader, fieldId);
            } else if (notNull) {
                request.locationSceneRequest = gson.getAdapter(LocationSceneRequest.class).read(jsonReader);
            } else {
                request.locationSceneRequest = null;
                // nextNull consumes the null so the next readFieldId sees a name.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return request;
    }
}
