/*
 * Converts RequestActivityConversionRequest objects to and from JSON through Gson, naming fields
 * by numeric ids: a FieldNameWriter writes the ids and a FieldNameReader maps incoming keys back
 * to ids. This adapter handles only the activityConversions list, through a list type token. The
 * request object's own methods write and read every other field, so they must stay in step with
 * the ids used here.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.huawei.hms.support.api.entity.location.activityrecognition.RequestActivityConversionRequest;

import java.io.IOException;
import java.util.List;

public final class ActivityConversionRequestTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader fieldIds;
    private FieldNameWriter fieldWriter;

    public ActivityConversionRequestTypeAdapter(Gson gson, FieldNameReader fieldIds, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldIds = fieldIds;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        RequestActivityConversionRequest requestActivityConversionRequest = (RequestActivityConversionRequest) value;
        Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // When this check passes, the list is written under field id 330. Its adapter is picked
        // from the declared list token together with the runtime value.
        if (requestActivityConversionRequest != requestActivityConversionRequest.activityConversions) {
            fieldWriter.writeFieldName(jsonWriter, 330);
            RuntimeTypeAdapterChooser.getAdapterForToken(gson, new ActivityConversionInfoListToken(), requestActivityConversionRequest.activityConversions).write(jsonWriter, requestActivityConversionRequest.activityConversions);
        }
        // The request writes its remaining fields after the list, inside the same JSON object, so
        // endObject has to come after this call.
        requestActivityConversionRequest.IconCompatParcelizer(jsonWriter, fieldWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null yields a null request, not an empty one.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestActivityConversionRequest requestActivityConversionRequest = new RequestActivityConversionRequest();
        Gson gson = this.gson;
        FieldNameReader fieldIds = this.fieldIds;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Each key becomes an id. Id 483 is the list, and any other id goes to the request's
            // own read routine, which has to consume that value.
            int readFieldId = fieldIds.readFieldId(jsonReader);
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            if (readFieldId != 483) {
                requestActivityConversionRequest.write(jsonReader, readFieldId);
            } else if (notNull) {
                requestActivityConversionRequest.activityConversions = (List) gson.getAdapter(new ActivityConversionInfoListToken()).read(jsonReader);
            } else {
                // An explicit null clears the list, and nextNull consumes the null token so the
                // loop can move to the next key.
                requestActivityConversionRequest.activityConversions = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return requestActivityConversionRequest;
    }
}
