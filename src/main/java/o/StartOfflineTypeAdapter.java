/*
 * Gson adapter for OfflineStartData with four fields: id, name, type and payload. write emits one
 * JSON object, writing each field's name through idWriter; the strings become plain values and the
 * payload goes through the JsonElement adapter that fits its runtime type. read maps each property
 * name to an id through idReader and sets a field by that id: 103 sets id, 117 name, 94 type and
 * 76 payload; it skips any other id. The ids used for reading differ from those used for writing.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for OfflineStartData. Property names are read and written through FieldNameReader
 * and JsonNameWriter as numeric ids, not literal strings.
 */
public final class StartOfflineTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader idReader;
    private FieldNameWriter idWriter;

    public StartOfflineTypeAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.idReader = nameReader;
        this.idWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null object is written as a JSON null.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        OfflineStartData data = (OfflineStartData) obj;
        FieldNameWriter nameWriter = this.idWriter;
        jsonWriter.beginObject();
        // Property names are written through numeric ids
        if ((Object) data != data.id) {
            nameWriter.writeFieldName(jsonWriter, 225);
            jsonWriter.value(data.id);
        }
        if ((Object) data != data.name) {
            nameWriter.writeFieldName(jsonWriter, 467);
            jsonWriter.value(data.name);
        }
        if ((Object) data != data.payload) {
            nameWriter.writeFieldName(jsonWriter, 379);
            // Picks the adapter from the runtime type of the payload, with JsonElement as the
            // declared type.
            RuntimeTypeAdapterChooser.getAdapterFor(this.gson, JsonElement.class, data.payload).write(jsonWriter, data.payload);
        }
        if ((Object) data != data.type) {
            nameWriter.writeFieldName(jsonWriter, 77);
            jsonWriter.value(data.type);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and read as a null object.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        OfflineStartData data = new OfflineStartData();
        FieldNameReader nameReader = this.idReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The id depends only on the property name; a name that appears twice is handled
            // twice, and the later value overwrites the earlier one.
            int nameId = nameReader.readFieldId(jsonReader);
            // Checked before dispatch so that a JSON null can set the field to null instead of
            // being parsed.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (nameId != 76) {
                if (nameId != 94) {
                    if (nameId != 103) {
                        if (nameId != 117) {
                            // Skips the entire value of an unknown property, including any nested
                            // objects or arrays.
                            jsonReader.skipValue();
                            continue;
                        } else if (hasValue) {
                            // String fields also accept booleans, so true becomes "true", and
                            // nextString also returns numbers as their text.
                            data.name = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                            continue;
                        } else {
                            data.name = null;
                        }
                    } else if (hasValue) {
                        data.id = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        data.id = null;
                    }
                } else if (hasValue) {
                    data.type = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    continue;
                } else {
                    data.type = null;
                }
            } else if (hasValue) {
                // Gson's JsonElement adapter reads any JSON shape into the payload.
                data.payload = this.gson.getAdapter(JsonElement.class).read(jsonReader);
                continue;
            } else {
                data.payload = null;
            }
            // Consume the JSON null of a property set to null above
            jsonReader.nextNull();
        }
        // Consumes the closing brace so that the reader can continue with the next token of the
        // enclosing document.
        jsonReader.endObject();
        return data;
    }
}
