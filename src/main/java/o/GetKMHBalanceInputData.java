/*
 * Gson adapter for LocationSceneApiResponse, mapping its single locationSceneResponse field to and
 * from a JSON object. The nested object is handed to whatever adapter gson supplies for
 * LocationSceneResponse, so that adapter decides the inner keys. Key names are handled as numeric
 * ids, through the FieldNameWriter when writing and the FieldNameReader when reading.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.huawei.hms.location.LocationSceneResponse;
import com.huawei.hms.support.api.entity.location.enhance.LocationSceneApiResponse;

import java.io.IOException;

public final class GetKMHBalanceInputData extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader cmsReader;
    private FieldNameWriter helper;

    public GetKMHBalanceInputData(Gson gson, FieldNameReader cmsReader, FieldNameWriter helper) {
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
        LocationSceneApiResponse locationSceneApiResponse = (LocationSceneApiResponse) obj;
        Gson gson = this.gson;
        FieldNameWriter helper = this.helper;
        writer.beginObject();
        if ((Object) locationSceneApiResponse != locationSceneApiResponse.locationSceneResponse) {
            // Output uses id 289 for this key, while read matches id 455. The two ids go through
            // different helpers and are not compared here.
            helper.writeFieldName(writer, 289);
            LocationSceneResponse locationSceneResponse = locationSceneApiResponse.locationSceneResponse;
            RuntimeTypeAdapterChooser.getAdapterFor(gson, LocationSceneResponse.class, locationSceneResponse).write(writer, locationSceneResponse);
        }
        writer.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader reader) throws IOException {
        // A top-level null is skipped rather than parsed as an object, so the caller gets null
        // instead of an empty response.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        LocationSceneApiResponse locationSceneApiResponse = new LocationSceneApiResponse();
        Gson gson = this.gson;
        FieldNameReader cmsReader = this.cmsReader;
        reader.beginObject();
        while (reader.hasNext()) {
            // Any id other than 455 has its whole value skipped, nested objects and arrays
            // included, so extra keys in the input are tolerated. A repeated 455 key overwrites
            // the earlier value.
            int fieldIndex = cmsReader.readFieldId(reader);
            boolean notNull = reader.peek() != JsonToken.NULL;
            if (fieldIndex != 455) {
                reader.skipValue();
            } else if (notNull) {
                locationSceneApiResponse.locationSceneResponse = gson.getAdapter(LocationSceneResponse.class).read(reader);
            } else {
                locationSceneApiResponse.locationSceneResponse = null;
                // A null value leaves the field null and advances past the token, so the loop
                // resumes at the next key.
                reader.nextNull();
            }
        }
        reader.endObject();
        return locationSceneApiResponse;
    }
}
