/*
 * Gson type adapter for EmptyJsonObject, a type that carries no data. A non-null value is always
 * written as {}. On read, every field of the incoming object is consumed and discarded, and a
 * fresh empty instance is returned, so any JSON object maps to the same result.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AdjustConfig extends TypeAdapter<EmptyJsonObject> implements GeneratedAdapter {
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;
    private Gson gson;

    public AdjustConfig(Gson gson, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, EmptyJsonObject value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.endObject();
    }

    @Override
    public final EmptyJsonObject read(JsonReader jsonReader) throws IOException {
        // A JSON null yields null rather than an empty instance.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        EmptyJsonObject value = new EmptyJsonObject();
        FieldNameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Reading the key through readFieldId keeps the reader in step before skipValue drops
            // the value; the returned id is ignored because every field is discarded.
            nameReader.readFieldId(jsonReader);
            jsonReader.skipValue();
        }
        jsonReader.endObject();
        return value;
    }
}
