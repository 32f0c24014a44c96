/*
 * Gson adapter that serializes RoadDataRequest through numeric field ids instead of names. The
 * FieldNameWriter maps an id to an output name, and the FieldNameReader maps an input name back to
 * an id. The roadData member is handled here with a RoadData adapter, and all other members go
 * through the request's own writeFields and readField methods.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.huawei.hms.location.RoadData;
import com.huawei.hms.support.api.entity.location.enhance.RoadDataRequest;

import java.io.IOException;

public final class RoadDataRequestTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader readMask;
    private FieldNameWriter wildcardMask;

    public RoadDataRequestTypeAdapter(Gson gson2, FieldNameReader fieldIdReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson2;
        this.readMask = fieldIdReader;
        this.wildcardMask = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null request is written as JSON null, which read turns back into null.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        RoadDataRequest roadDataRequest = (RoadDataRequest) obj;
        Gson gson2 = this.gson;
        FieldNameWriter nameWriter = this.wildcardMask;
        jsonWriter.beginObject();
        if ((Object) roadDataRequest != roadDataRequest.roadData) {
            // roadData is written under id 128 with an adapter chosen from its runtime type, so a
            // RoadData subclass keeps its own fields.
            nameWriter.writeFieldName(jsonWriter, 128);
            RuntimeTypeAdapterChooser.getAdapterFor(gson2, RoadData.class, roadDataRequest.roadData).write(jsonWriter, roadDataRequest.roadData);
        }
        // The remaining members follow roadData inside the same JSON object.
        roadDataRequest.writeFields(jsonWriter, nameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed before returning null so the reader stays positioned on the next
        // token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RoadDataRequest roadDataRequest = new RoadDataRequest();
        Gson gson2 = this.gson;
        FieldNameReader idReader = this.readMask;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Each property name is mapped to an id first, and the value is read afterward
            // according to that id.
            int readFieldId = idReader.readFieldId(jsonReader);
            // Peeked before branching because only the roadData branch needs to tell a null value
            // from a present one.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Ids other than 439 go to readField, which must consume that property's value itself
            // to keep the reader aligned.
            if (readFieldId != 439) {
                roadDataRequest.readField(jsonReader, readFieldId);
            } else if (hasValue) {
                roadDataRequest.roadData = gson2.getAdapter(RoadData.class).read(jsonReader);
            } else {
                roadDataRequest.roadData = null;
                // An explicit JSON null is consumed and leaves roadData null instead of calling
                // the RoadData adapter on a null token.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return roadDataRequest;
    }
}
