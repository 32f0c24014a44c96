/*
 * Gson type adapter that turns a ServiceMission into a JSON object with at most one string field,
 * and turns such an object back into a ServiceMission. Field names are never literal strings:
 * write asks the FieldNameWriter to emit name id 121, and read maps each incoming name to an int
 * through the FieldNameReader, acting only on id 181.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class HeaderInputTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private FieldNameWriter fieldWriter;
    private FieldNameReader nameReader;
    private Gson gson;

    public HeaderInputTypeAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ServiceMission serviceMission = (ServiceMission) obj;
        FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        if ((Object) serviceMission != serviceMission.value) {
            fieldWriter.writeFieldName(jsonWriter, 121);
            jsonWriter.value(serviceMission.value);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null yields a null result, and skipValue consumes the token so the reader stays
        // positioned after it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ServiceMission serviceMission = new ServiceMission();
        FieldNameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int nameId = nameReader.readFieldId(jsonReader);
            // The null check runs before the switch, so a null for id 181 clears the field and is
            // consumed with nextNull rather than read as a string.
            boolean z = jsonReader.peek() != JsonToken.NULL;
            switch (nameId) {
              case 181:
                if (!z) {
                    serviceMission.value = null;
                    jsonReader.nextNull();
                    break;
                } else {
                    // Booleans are accepted and stored as text, so true becomes "true". Strings
                    // and numbers both come through nextString.
                    serviceMission.value = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    break;
                }
              default:
                // Any id other than 181 has its value skipped, so the reader can continue through
                // the object to endObject.
                jsonReader.skipValue();
                break;
            }
        }
        jsonReader.endObject();
        return serviceMission;
    }
}
