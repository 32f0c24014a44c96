/*
 * Gson type adapter that turns a RequestActivityIdentificationResp into a JSON object and back,
 * handling its single activityRecognitionResult field. On write, the injected FieldNameWriter
 * emits the key, and the nested result goes through the adapter that
 * RuntimeTypeAdapterChooser.getAdapterFor returns. On read, the injected FieldNameReader turns
 * each key into an integer id; only id 306 fills the field, and every other key is skipped. Both
 * directions map JSON null to a null object.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.huawei.hms.location.api.response.RequestActivityIdentificationResp;
import com.huawei.hms.location.entity.activity.ActivityRecognitionResult;

import java.io.IOException;

public final class ActivityIdentificationRespAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * Supplies the nested ActivityRecognitionResult adapters in both directions.
     */
    private Gson gson;
    /**
     * Used only by read, to turn each key into an id; nameWriter is used only by write.
     */
    private FieldNameReader fieldNames;
    private FieldNameWriter nameWriter;

    public ActivityIdentificationRespAdapter(Gson gson2, FieldNameReader fieldNames2, FieldNameWriter nameWriter2) {
        this.gson = gson2;
        this.fieldNames = fieldNames2;
        this.nameWriter = nameWriter2;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        RequestActivityIdentificationResp requestActivityIdentificationResp2 = (RequestActivityIdentificationResp) value;
        Gson gson2 = this.gson;
        FieldNameWriter nameWriter2 = this.nameWriter;
        jsonWriter.beginObject();
        RequestActivityIdentificationResp requestActivityIdentificationResp3 = requestActivityIdentificationResp2;
        // The response is compared with its own field rather than with null, so a null result
        // still gets its key and is passed to the chosen adapter.
        if ((Object) requestActivityIdentificationResp3 != requestActivityIdentificationResp3.activityRecognitionResult) {
            nameWriter2.writeFieldName(jsonWriter, 109);
            Class<ActivityRecognitionResult> cls = ActivityRecognitionResult.class;
            ActivityRecognitionResult activityRecognitionResult = requestActivityIdentificationResp2.activityRecognitionResult;
            RuntimeTypeAdapterChooser.getAdapterFor(gson2, cls, (Object) activityRecognitionResult).write(jsonWriter, activityRecognitionResult);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestActivityIdentificationResp requestActivityIdentificationResp = new RequestActivityIdentificationResp();
        Gson gson2 = this.gson;
        FieldNameReader fieldNames2 = this.fieldNames;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Duplicate keys are read in turn, so the last occurrence of id 306 decides the field.
            int fieldId = fieldNames2.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldId != 306) {
                jsonReader.skipValue();
            } else if (hasValue) {
                RequestActivityIdentificationResp requestActivityIdentificationResp2 = requestActivityIdentificationResp;
                requestActivityIdentificationResp2.activityRecognitionResult = gson2.getAdapter(ActivityRecognitionResult.class).read(jsonReader);
            } else {
                requestActivityIdentificationResp.activityRecognitionResult = null;
                // nextNull consumes the null token; leaving it in place would make the next loop
                // pass read the null as a key.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return requestActivityIdentificationResp;
    }
}
