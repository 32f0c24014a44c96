/*
 * Gson type adapter for StringMapData, whose one field, a string-to-string map named errors, is
 * written and read under numeric field ids through FieldNameWriter and FieldNameReader.
 * Serialization writes an object holding that field, with its adapter chosen at runtime from
 * StringMapTypeToken and the map value. Deserialization fills a new StringMapData from the one
 * recognised id and ignores the rest.
 */
package app;

import o.RuntimeTypeAdapterChooser;
import o.StringMapData;
import o.StringMapTypeToken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.HashMap;
import o.FieldNameReader;
import o.FieldNameWriter;
import o.GeneratedAdapter;

public final class StringMapDataAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;

    private FieldNameReader fieldReader;

    private FieldNameWriter fieldWriter;

    public StringMapDataAdapter(Gson gson, FieldNameReader fieldReader, FieldNameWriter fieldWriter) {
        super();
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null StringMapData becomes a JSON null, not an object with a null field.
        if (value == null) {
            writer.nullValue();
        }
        else {
            StringMapData data = (StringMapData) value;
            Gson gson = this.gson;
            FieldNameWriter fieldWriter = this.fieldWriter;
            writer.beginObject();
            // Always true, so the field is written even when it is null
            if ((Object) data != data.errors) {
                fieldWriter.writeFieldName(writer, 118);
                StringMapTypeToken token = new StringMapTypeToken();
                HashMap<String, String> values = data.errors;
                RuntimeTypeAdapterChooser.getAdapterForToken(gson, token, values).write(writer, values);
            }

            writer.endObject();
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A JSON null in place of the object is skipped and returns null.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        StringMapData data = new StringMapData();
        Gson gson = this.gson;
        FieldNameReader fieldReader = this.fieldReader;
        reader.beginObject();
        while (reader.hasNext()) {
            // Only id 77 is read. A payload whose only key maps to another id returns a
            // StringMapData with errors left at its default, and a repeated matching key
            // overwrites the earlier map.
            int fieldId = fieldReader.readFieldId(reader);
            boolean notNull = reader.peek() != JsonToken.NULL;
            if (fieldId != 77) {
                reader.skipValue();
                continue;
            }
            if (notNull) {
                data.errors = (HashMap) gson.getAdapter(new StringMapTypeToken()).read(reader);
                continue;
            }
            // A null value sets errors to null and consumes the token so the loop can read the
            // next name.
            data.errors = null;
            reader.nextNull();
        }
        reader.endObject();
        return data;
    }
}
