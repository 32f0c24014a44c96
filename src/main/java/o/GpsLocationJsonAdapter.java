/*
 * Gson type adapter that writes and reads GPSLocationOnline objects as JSON objects. Field names
 * go through a FieldNameWriter on output and a FieldNameReader on input, which work with integer
 * field ids. The adapter handles sourceType itself and hands every other field to the object's own
 * methods, passing the Gson instance along.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.huawei.location.nlp.network.request.GPSLocationOnline;

import java.io.IOException;

public final class GpsLocationJsonAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader idResolver;
    private FieldNameWriter fieldWriter;

    public GpsLocationJsonAdapter(Gson gson, FieldNameReader idResolver, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.idResolver = idResolver;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null object is written as JSON null.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        GPSLocationOnline gPSLocationOnline = (GPSLocationOnline) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // The writer's id for sourceType, written before its value.
        fieldWriter.writeFieldName(jsonWriter, 477);
        jsonWriter.value(Integer.valueOf(gPSLocationOnline.sourceType));
        // The object writes its remaining fields into the object already opened, so endObject must
        // come after it.
        gPSLocationOnline.read(gson, jsonWriter, fieldWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        GPSLocationOnline gPSLocationOnline = null;
        // A JSON null is consumed and the method returns null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
        } else {
            gPSLocationOnline = new GPSLocationOnline();
            Gson gson = this.gson;
            FieldNameReader resolver = this.idResolver;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                int fieldId = resolver.readFieldId(jsonReader);
                // Checked before reading, so a null sourceType is consumed with nextNull and the
                // field keeps the value it had after construction.
                boolean hasValue = jsonReader.peek() != JsonToken.NULL;
                // 148 is the id of the sourceType field
                if (fieldId != 148) {
                    // Any other id is passed to the object with the reader, and the object must
                    // consume that value to keep the reader in step for the next name.
                    gPSLocationOnline.read(gson, jsonReader, fieldId);
                } else if (hasValue) {
                    try {
                        gPSLocationOnline.sourceType = jsonReader.nextInt();
                    } catch (NumberFormatException e) {
                        // A value nextInt cannot parse as an int is rethrown as a
                        // JsonSyntaxException.
                        throw new JsonSyntaxException(e);
                    }
                } else {
                    jsonReader.nextNull();
                }
            }
            jsonReader.endObject();
        }
        return gPSLocationOnline;
    }
}
