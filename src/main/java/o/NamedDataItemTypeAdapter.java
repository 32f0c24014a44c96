/*
 * write emits an object holding the name and then the data, each preceded by an id given to
 * fieldWriter. read walks the object's entries, maps each key through fieldNames to an id, and
 * fills name or data from it. A null item and a JSON null map to each other in both directions.
 * Data has no fixed shape, so it is read with Gson's Object adapter and written with the adapter
 * RuntimeTypeAdapterChooser returns for the declared type Object and the actual value.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for NamedDataItem objects, keyed by numeric field ids that fieldNames and fieldWriter
 * translate.
 */
public final class NamedDataItemTypeAdapter extends TypeAdapter implements GeneratedAdapter {

    private Gson gson;
    private FieldNameReader fieldNames;
    private FieldNameWriter fieldWriter;

    public NamedDataItemTypeAdapter(Gson gson, FieldNameReader fieldNames, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldNames = fieldNames;
        this.fieldWriter = fieldWriter;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        NamedDataItem value = (NamedDataItem) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // The object is never its own field, so both fields are written even when null
        if ((Object) value != value.name) {
            fieldWriter.writeFieldName(jsonWriter, 397);
            jsonWriter.value(value.name);
        }
        if (value != value.data) {
            fieldWriter.writeFieldName(jsonWriter, 256);
            Object data = value.data;
            RuntimeTypeAdapterChooser.getAdapterFor(gson, Object.class, data).write(jsonWriter, data);
        }
        jsonWriter.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null gives a null item, not an empty one.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        NamedDataItem value = new NamedDataItem();
        Gson gson = this.gson;
        FieldNameReader fieldNames = this.fieldNames;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = fieldNames.readFieldId(jsonReader);
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            // Id 332 fills name and id 86 fills data; any other id has its value skipped, so
            // unknown keys don't fail the read. If a key repeats, the last value wins.
            if (fieldId != 86) {
                if (fieldId != 332) {
                    jsonReader.skipValue();
                } else if (notNull) {
                    // A boolean name becomes "true" or "false"; any other non-null value goes
                    // through nextString, which also accepts numbers as text.
                    value.name = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                } else {
                    value.name = null;
                    jsonReader.nextNull();
                }
            } else if (notNull) {
                // Reading with Gson's Object adapter gives maps, lists, strings, numbers or
                // booleans, depending on the JSON.
                value.data = gson.getAdapter(Object.class).read(jsonReader);
            } else {
                value.data = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return value;
    }
}
