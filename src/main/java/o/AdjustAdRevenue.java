/*
 * Gson type adapter that turns an ItemGroup into a JSON object holding its items array and its
 * text string, and back again. Keys are not literal strings: the writer emits each key from an
 * integer id through FieldNameWriter, and the reader maps each key back to an id through
 * FieldNameReader. The Gson instance and both helpers are injected once in the constructor and
 * reused on every call. Keys with unknown ids are skipped, so extra JSON fields do not fail a
 * read.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AdjustAdRevenue extends TypeAdapter<ItemGroup> implements GeneratedAdapter {
    private FieldNameWriter nameWriter;
    private FieldNameReader nameReader;
    private Gson gson;

    public AdjustAdRevenue(Gson gson, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, ItemGroup group) throws IOException {
        // A null group is written as JSON null rather than as an empty object.
        if (group == null) {
            jsonWriter.nullValue();
            return;
        }
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // The object never equals its own field, so both fields are always written, also when null.
        if ((Object) group != group.items) {
            nameWriter.writeFieldName(jsonWriter, 423);
            RuntimeTypeAdapterChooser.getAdapterFor(gson, Item[].class, group.items).write(jsonWriter, group.items);
        }
        if ((Object) group != group.text) {
            nameWriter.writeFieldName(jsonWriter, 282);
            jsonWriter.value(group.text);
        }
        jsonWriter.endObject();
    }

    @Override
    public final ItemGroup read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and yields null, so no ItemGroup is created for it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ItemGroup group = new ItemGroup();
        Gson gson = this.gson;
        FieldNameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Only ids 108 and 343 are handled; any other id has its value skipped, and a field
            // missing from the JSON leaves that ItemGroup field at its default.
            int fieldId = nameReader.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldId != 108) {
                if (fieldId != 343) {
                    jsonReader.skipValue();
                } else if (hasValue) {
                    // Text accepts string and number tokens through nextString, and a boolean
                    // token becomes the string "true" or "false".
                    group.text = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                } else {
                    group.text = null;
                    // An explicit null still has to be consumed with nextNull, or the next
                    // readFieldId would land on the null value instead of a key.
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                // Items are read with Gson's adapter for the declared type Item[].
                group.items = gson.getAdapter(Item[].class).read(jsonReader);
            } else {
                group.items = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return group;
    }
}
