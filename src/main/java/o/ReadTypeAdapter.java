/*
 * Gson type adapter that turns a ResponseModels.ValueHolder into a JSON object holding one string
 * field, and back. Output field names go through the FieldNameWriter, and input names are mapped
 * to integer ids by the FieldNameReader. Any member whose id is not the value field's id is
 * skipped. JSON null maps to a null holder in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ReadTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader fieldReader;
    private FieldNameWriter nameWriter;

    public ReadTypeAdapter(Gson gson, FieldNameReader fieldReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null holder becomes JSON null rather than an empty object, matching read returning
        // null.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ResponseModels.ValueHolder read = (ResponseModels.ValueHolder) obj;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // Reference comparison between the holder and its own value
        if ((Object) read != read.value) {
            // 282 is the name index of the value field
            nameWriter.writeFieldName(jsonWriter, 282);
            jsonWriter.value(read.value);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ResponseModels.ValueHolder read = new ResponseModels.ValueHolder();
        FieldNameReader fieldReader = this.fieldReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Consumes the member name and leaves the reader positioned on its value.
            int fieldIndex = fieldReader.readFieldId(jsonReader);
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            // 343 is the field index of the value field; everything else is skipped
            if (fieldIndex != 343) {
                // skipValue consumes a whole unknown value, nested objects and arrays included.
                jsonReader.skipValue();
            } else if (notNull) {
                // Booleans become "true" or "false", and nextString also accepts numbers, so 12 is
                // stored as "12".
                read.value = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString()
                        : Boolean.toString(jsonReader.nextBoolean());
            } else {
                read.value = null;
                // The null token must be consumed, or the next loop pass would misread it as a
                // name.
                jsonReader.nextNull();
            }
        }
        // If the value member appears twice, the last one read is kept.
        jsonReader.endObject();
        return read;
    }
}
